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

    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.searchHint;
        accountTitleSlot = ComposableLambdaKt.composableLambdaInstance(-1112674947, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.backFromSearch;
        accountTokenSlot = ComposableLambdaKt.composableLambdaInstance(-1657023965, false, settingsScreenLambdas);
        Function3 buttonLambdas = ButtonLambdas.INSTANCE.getRetryButton();
        accountActionSlot = ComposableLambdaKt.composableLambdaInstance(-83393837, false, buttonLambdas);
    }
}
