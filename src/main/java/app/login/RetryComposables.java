package app.login;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RetryComposables {
    /**
     * The only slot here, RETRY_BUTTON, used as it is (it is already a ComposableLambda).
     */
    public static final ComposableLambda retryLambda = (ComposableLambda) (Object) ActionButtonContent.RETRY_BUTTON;
}
