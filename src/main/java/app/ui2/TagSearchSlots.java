package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Six static keys, built once on first use of the class. Four use UiSingletons entries, one a
 * SettingsScreenLambdas entry and one the ButtonLambdas retry button; all but the retry button are paired with their own fixed int and false.
 */
public abstract class TagSearchSlots {
    public static final ComposableLambda closeSearchIcon;
    public static final ComposableLambda searchTagIcon;
    public static final ComposableLambda backButtonIcon;
    public static final ComposableLambda searchHint;
    public static final ComposableLambda emptySlot;
    public static final ComposableLambda retryButton;

    static {
        closeSearchIcon = ComposableLambdaKt.composableLambdaInstance(412551494, false, UiSingletons.closeSearchIcon);

        searchTagIcon = ComposableLambdaKt.composableLambdaInstance(-917179153, false, UiSingletons.searchTagIcon);

        backButtonIcon = ComposableLambdaKt.composableLambdaInstance(-1682231083, false, UiSingletons.backButtonIcon);

        searchHint = ComposableLambdaKt.composableLambdaInstance(-132849055, false, SettingsScreenLambdas.SEARCH_PLACEHOLDER);

        emptySlot = ComposableLambdaKt.composableLambdaInstance(-456282532, false, UiSingletons.emptyContent);

        retryButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getRetryButton();
    }
}
