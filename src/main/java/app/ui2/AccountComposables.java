package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Three slots. accountTokenSlot wraps backFromSearch and is the one PageContentLambda mode 9
 * places.
 */
public abstract class AccountComposables {

    public static final ComposableLambda accountTitleSlot;
    public static final ComposableLambda accountTokenSlot;
    public static final ComposableLambda accountActionSlot;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.SEARCH_PLACEHOLDER;
        accountTitleSlot = ComposableLambdaKt.composableLambdaInstance(-1112674947, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.SEARCH_BACK_ICON;
        accountTokenSlot = ComposableLambdaKt.composableLambdaInstance(-1657023965, false, settingsScreenLambdas);
        Function3 buttonLambdas = ButtonLambdas.INSTANCE.getRetryButton();
        accountActionSlot = (ComposableLambda) buttonLambdas;
    }
}
