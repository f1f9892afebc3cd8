package app.ui2;

/**
 * Three slots. accountTokenSlot wraps backFromSearch and is the one PageContentLambda mode 9
 * places.
 */
public abstract class AccountComposables {

    public static final V.a_2 accountTitleSlot;
    public static final V.a_2 accountTokenSlot;
    public static final V.a_2 accountActionSlot;

    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.searchHint;
        accountTitleSlot = new V.a_2(-1112674947, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.backFromSearch;
        accountTokenSlot = new V.a_2(-1657023965, settingsScreenLambdas, false);
        ButtonLambdas buttonLambdas = ButtonLambdas.retryButton;
        accountActionSlot = new V.a_2(-83393837, buttonLambdas, false);
    }
}
