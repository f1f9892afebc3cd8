package app.ui2;

/**
 * Two static keys, built once on first use of the class, each pairing a fixed int with a shared
 * singleton.
 */
public abstract class EpisodeColorKeys {
    public static final V.a_2 colorKeyA;
    public static final V.a_2 colorKeyB;

    static {
        UiSingletons backLabel = UiSingletons.backLabel;
        colorKeyA = new V.a_2(278491849, backLabel, false);

        ButtonLambdas retryFallbackButton = ButtonLambdas.retryFallbackButton;
        colorKeyB = new V.a_2(-1922801607, retryFallbackButton, false);
    }
}
