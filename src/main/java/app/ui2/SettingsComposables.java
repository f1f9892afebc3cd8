package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Nine slots built once, in declaration order. The first seven wrap SettingsScreenLambdas
 * instances and the last two ButtonLambdas instances. Field names do not match the wrapped
 * instances, e.g. settingsHeaderSlot wraps proxySettings. PageContentLambda mode 8 places
 * settingsHeaderSlot and mode 7 places settingsAccountSlot.
 */
public abstract class SettingsComposables {

    public static final ComposableLambda settingsHeaderSlot;
    public static final ComposableLambda settingsAccountSlot;
    public static final ComposableLambda settingsThemeSlot;
    public static final ComposableLambda settingsNetworkSlot;
    public static final ComposableLambda settingsCacheSlot;
    public static final ComposableLambda settingsAboutSlot;
    public static final ComposableLambda settingsLogoutSlot;
    public static final ComposableLambda settingsDialogSlot;
    public static final ComposableLambda settingsFooterSlot;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.proxySettings;
        settingsHeaderSlot = ComposableLambdaKt.composableLambdaInstance(1980252720, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.backFromProxy;
        settingsAccountSlot = ComposableLambdaKt.composableLambdaInstance(762531633, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.proxyType;
        settingsThemeSlot = ComposableLambdaKt.composableLambdaInstance(1956105263, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.proxyAddress;
        settingsNetworkSlot = ComposableLambdaKt.composableLambdaInstance(1824466712, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.proxyPort;
        settingsCacheSlot = ComposableLambdaKt.composableLambdaInstance(-1877011913, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.usernameField;
        settingsAboutSlot = ComposableLambdaKt.composableLambdaInstance(-1283523242, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.passwordField;
        settingsLogoutSlot = ComposableLambdaKt.composableLambdaInstance(-690034571, false, settingsScreenLambdas);
        Function3 buttonLambdas = ButtonLambdas.INSTANCE.getTestConnectionButton();
        settingsDialogSlot = (ComposableLambda) buttonLambdas;
        buttonLambdas = ButtonLambdas.INSTANCE.getSaveButton();
        settingsFooterSlot = (ComposableLambda) buttonLambdas;
    }
}
