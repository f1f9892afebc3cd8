package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Nine slots built once, in declaration order. The first seven wrap SettingsScreenLambdas
 * instances and the last two ButtonLambdas instances. PageContentLambda mode 8 places
 * proxySettingsTitle and mode 7 places proxySettingsBackIcon.
 */
public abstract class ProxySettingsSlots {

    public static final ComposableLambda proxySettingsTitle;
    public static final ComposableLambda proxySettingsBackIcon;
    public static final ComposableLambda proxyTypeLabel;
    public static final ComposableLambda proxyHostLabel;
    public static final ComposableLambda proxyPortLabel;
    public static final ComposableLambda proxyUsernameLabel;
    public static final ComposableLambda proxyPasswordLabel;
    public static final ComposableLambda testConnectionButton;
    public static final ComposableLambda saveButton;

    // A ButtonLambdas value is already a ComposableLambda and is used as it is: wrapped in another,
    // it would be called as a two-argument function (ComposableLambdaImpl casts its block by
    // arity) and fail.
    static {
        proxySettingsTitle = ComposableLambdaKt.composableLambdaInstance(1980252720, false, SettingsScreenLambdas.PROXY_SETTINGS_TITLE);
        proxySettingsBackIcon = ComposableLambdaKt.composableLambdaInstance(762531633, false, SettingsScreenLambdas.PROXY_SETTINGS_BACK_ICON);
        proxyTypeLabel = ComposableLambdaKt.composableLambdaInstance(1956105263, false, SettingsScreenLambdas.PROXY_TYPE_LABEL);
        proxyHostLabel = ComposableLambdaKt.composableLambdaInstance(1824466712, false, SettingsScreenLambdas.PROXY_HOST_LABEL);
        proxyPortLabel = ComposableLambdaKt.composableLambdaInstance(-1877011913, false, SettingsScreenLambdas.PROXY_PORT_LABEL);
        proxyUsernameLabel = ComposableLambdaKt.composableLambdaInstance(-1283523242, false, SettingsScreenLambdas.PROXY_USERNAME_LABEL);
        proxyPasswordLabel = ComposableLambdaKt.composableLambdaInstance(-690034571, false, SettingsScreenLambdas.PROXY_PASSWORD_LABEL);
        testConnectionButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getTestConnectionButton();
        saveButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getSaveButton();
    }
}
