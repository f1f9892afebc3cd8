package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed-key wrappers. The content is the second argument.
 */
public abstract class LoginComposables {
    public static final ComposableLambda tokenLambda = ComposableLambdaKt.composableLambdaInstance(-548302058, false, LoginLabels.tokenLabel);
    public static final ComposableLambda directLambda = ComposableLambdaKt.composableLambdaInstance(-1231473523, false, LoginLabels.directLabel);
    // A row slot of ActionButtonContent is already a ComposableLambda and is used as it is: wrapped
    // in another, it would be called as a two-argument function and fail.
    public static final ComposableLambda accessTokenButtonLambda = (ComposableLambda) (Object) ActionButtonContent.ACCESS_TOKEN_BUTTON;
    public static final ComposableLambda accessTokenLambda = ComposableLambdaKt.composableLambdaInstance(-1014895308, false, LoginLabels.accessTokenLabel);
    public static final ComposableLambda emailLambda = ComposableLambdaKt.composableLambdaInstance(-816042563, false, LoginLabels.emailLabel);
    public static final ComposableLambda passwordLambda = ComposableLambdaKt.composableLambdaInstance(1022403252, false, LoginLabels.passwordLabel);
    public static final ComposableLambda codeLambda = ComposableLambdaKt.composableLambdaInstance(1724337845, false, LoginLabels.codeLabel);
}
