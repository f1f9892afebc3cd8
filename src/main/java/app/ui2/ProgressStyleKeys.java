package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Six static keys, built once on first use of the class. Four use UiSingletons entries and two use
 * SearchSlot entries; each is paired with its own fixed int and false.
 */
public abstract class ProgressStyleKeys {
    public static final ComposableLambda progressKeyA;
    public static final ComposableLambda progressKeyB;
    public static final ComposableLambda progressKeyC;
    public static final ComposableLambda progressKeyD;
    public static final ComposableLambda progressKeyE;
    public static final ComposableLambda progressKeyF;

    static {
        UiSingletons closeSearchLabel = UiSingletons.closeSearchIcon;
        progressKeyA = ComposableLambdaKt.composableLambdaInstance(412551494, false, closeSearchLabel);

        UiSingletons searchTagLabel = UiSingletons.searchTagIcon;
        progressKeyB = ComposableLambdaKt.composableLambdaInstance(-917179153, false, searchTagLabel);

        UiSingletons backButtonLabel = UiSingletons.backButtonIcon;
        progressKeyC = ComposableLambdaKt.composableLambdaInstance(-1682231083, false, backButtonLabel);

        SettingsScreenLambdas topBarSlot = SettingsScreenLambdas.SEARCH_PLACEHOLDER;
        progressKeyD = ComposableLambdaKt.composableLambdaInstance(-132849055, false, topBarSlot);

        UiSingletons emptyContent = UiSingletons.emptyContent;
        progressKeyE = ComposableLambdaKt.composableLambdaInstance(-456282532, false, emptyContent);

        Function3 retryButtonSlot = ButtonLambdas.INSTANCE.getRetryButton();
        progressKeyF = (ComposableLambda) retryButtonSlot;
    }
}
