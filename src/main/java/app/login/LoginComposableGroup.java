package app.login;

import lambdas.ComposableLambda;

public abstract class LoginComposableGroup {
    /**
     * The only wrapper here, around RETRY_BUTTON, with its own fixed key.
     */
    public static final ComposableLambda lambdaGroup = new ComposableLambda(731305383, ActionButtonContent.RETRY_BUTTON, false);
}
