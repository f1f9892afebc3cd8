package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoginComposableGroup {
    /**
     * The only wrapper here, around RETRY_BUTTON, with its own fixed key.
     */
    public static final ComposableLambda lambdaGroup = ComposableLambdaKt.composableLambdaInstance(731305383, false, ActionButtonContent.RETRY_BUTTON);
}
