package app.ui2;

/**
 * Nine slots built once, in declaration order. The first seven wrap SettingsScreenLambdas
 * instances and the last two ButtonLambdas instances. Field names do not match the wrapped
 * instances, e.g. settingsHeaderSlot wraps proxySettings. PageContentLambda mode 8 places
 * settingsHeaderSlot and mode 7 places settingsAccountSlot.
 */
public abstract class SettingsComposables {

    public static final V.a_2 settingsHeaderSlot;
    public static final V.a_2 settingsAccountSlot;
    public static final V.a_2 settingsThemeSlot;
    public static final V.a_2 settingsNetworkSlot;
    public static final V.a_2 settingsCacheSlot;
    public static final V.a_2 settingsAboutSlot;
    public static final V.a_2 settingsLogoutSlot;
    public static final V.a_2 settingsDialogSlot;
    public static final V.a_2 settingsFooterSlot;

    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.proxySettings;
        settingsHeaderSlot = new V.a_2(1980252720, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.backFromProxy;
        settingsAccountSlot = new V.a_2(762531633, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.proxyType;
        settingsThemeSlot = new V.a_2(1956105263, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.proxyAddress;
        settingsNetworkSlot = new V.a_2(1824466712, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.proxyPort;
        settingsCacheSlot = new V.a_2(-1877011913, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.usernameField;
        settingsAboutSlot = new V.a_2(-1283523242, settingsScreenLambdas, false);
        settingsScreenLambdas = SettingsScreenLambdas.passwordField;
        settingsLogoutSlot = new V.a_2(-690034571, settingsScreenLambdas, false);
        ButtonLambdas buttonLambdas = ButtonLambdas.testConnectionButton;
        settingsDialogSlot = new V.a_2(-368934820, buttonLambdas, false);
        buttonLambdas = ButtonLambdas.saveButton;
        settingsFooterSlot = new V.a_2(1935481886, buttonLambdas, false);
    }
}
