package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Two static keys, built once on first use of the class, each pairing a fixed int with a shared
 * singleton.
 */
public abstract class EpisodeColorKeys {
    public static final ComposableLambda backIcon;
    public static final ComposableLambda retryFallbackButton;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        backIcon = ComposableLambdaKt.composableLambdaInstance(278491849, false, UiSingletons.backIcon);

        retryFallbackButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getRetryFallbackButton();
    }
}
