package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Two static keys, built once on first use of the class, each pairing a fixed int with a shared
 * singleton.
 */
public abstract class EpisodeColorKeys {
    public static final ComposableLambda colorKeyA;
    public static final ComposableLambda colorKeyB;

    static {
        UiSingletons backLabel = UiSingletons.backLabel;
        colorKeyA = ComposableLambdaKt.composableLambdaInstance(278491849, false, backLabel);

        Function3 retryFallbackButton = ButtonLambdas.INSTANCE.getRetryFallbackButton();
        colorKeyB = ComposableLambdaKt.composableLambdaInstance(-1922801607, false, retryFallbackButton);
    }
}
