package app.login;

import lambdas.ComposableLambda;

/**
 * Fixed-key wrappers. The content is the second argument, and field names don't always follow it:
 * emailLambda wraps accessTokenLabel and passwordLambda wraps emailLabel.
 */
public abstract class LoginComposables {
    public static final ComposableLambda tokenLambda = new ComposableLambda(-548302058, LoginLabels.tokenLabel, false);
    public static final ComposableLambda directLambda = new ComposableLambda(-1231473523, LoginLabels.directLabel, false);
    public static final ComposableLambda accessTokenLambda = new ComposableLambda(-1012944244, ActionButtonContent.LOGIN_BUTTON, false);
    public static final ComposableLambda emailLambda = new ComposableLambda(-1014895308, LoginLabels.accessTokenLabel, false);
    public static final ComposableLambda passwordLambda = new ComposableLambda(-816042563, LoginLabels.emailLabel, false);
    public static final ComposableLambda verifyLambda = new ComposableLambda(1022403252, LoginLabels.passwordLabel, false);
    public static final ComposableLambda codeLambda = new ComposableLambda(1724337845, LoginLabels.codeLabel, false);
}
