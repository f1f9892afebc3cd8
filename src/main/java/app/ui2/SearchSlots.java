package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Three slots. backIcon wraps SettingsScreenLambdas.SEARCH_BACK_ICON and is the one PageContentLambda mode 9
 * places.
 */
public abstract class SearchSlots {

    public static final ComposableLambda searchHint;
    public static final ComposableLambda backIcon;
    public static final ComposableLambda retryButton;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        searchHint = ComposableLambdaKt.composableLambdaInstance(-1112674947, false, SettingsScreenLambdas.SEARCH_PLACEHOLDER);
        backIcon = ComposableLambdaKt.composableLambdaInstance(-1657023965, false, SettingsScreenLambdas.SEARCH_BACK_ICON);
        retryButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getRetryButton();
    }
}
