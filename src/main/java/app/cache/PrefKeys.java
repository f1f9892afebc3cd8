package app.cache;

import androidx.datastore.preferences.core.Preferences;
import app.feature.FeatureKeys;

/**
 * The keys of the settings store under the names the writers use; each is the same key that
 * app.settings.PrefKeys reads.
 */
public final class PrefKeys {
    public static final Preferences.Key<String> SETTING_1 = app.settings.PrefKeys.optionalEntry;
    public static final Preferences.Key<String> SETTING_2 = app.settings.PrefKeys.primaryText;
    public static final Preferences.Key<Long> SETTING_3 = app.settings.PrefKeys.savedNumber;
    public static final Preferences.Key<String> SETTING_4 = app.settings.PrefKeys.secondaryText;
    public static final Preferences.Key<String> SETTING_5 = app.settings.PrefKeys.themeMode;
    public static final Preferences.Key<String> SETTING_6 = app.settings.PrefKeys.secondaryEntry;
    public static final Preferences.Key<Integer> SETTING_7 = app.settings.PrefKeys.syncIntervalMinutes;
    public static final Preferences.Key<Integer> SETTING_8 = app.settings.PrefKeys.offlineExpiresDays;
    public static final Preferences.Key<Boolean> SETTING_9 = app.settings.PrefKeys.dynamicColor;
    public static final Preferences.Key<String> SETTING_10 = app.settings.PrefKeys.myDefault;
    public static final Preferences.Key<String> SETTING_11 = app.settings.PrefKeys.extraOption;
    public static final Preferences.Key<Float> SETTING_12 = app.settings.PrefKeys.fontScale;
    public static final Preferences.Key<Boolean> SETTING_13 = app.settings.PrefKeys.proxyEnabled;
    public static final Preferences.Key<String> SETTING_14 = app.settings.PrefKeys.proxyType;
    public static final Preferences.Key<String> SETTING_15 = app.settings.PrefKeys.proxyHost;
    public static final Preferences.Key<Integer> SETTING_16 = app.settings.PrefKeys.proxyPort;
    public static final Preferences.Key<String> SETTING_17 = app.settings.PrefKeys.proxyUsername;
    public static final Preferences.Key<String> SETTING_18 = app.settings.PrefKeys.proxyPassword;
    public static final Preferences.Key<Boolean> BOOLEAN_KEY = app.settings.PrefKeys.followSystemFontSize;
    public static final Preferences.Key<Long> LONG_KEY = SETTING_3;
    public static final Preferences.Key<String> FIRST_STRING_KEY = SETTING_4;
    public static final Preferences.Key<String> SECOND_STRING_KEY = SETTING_1;
    public static final Preferences.Key<String> THIRD_STRING_KEY = SETTING_2;
    public static final Preferences.Key<String> FOURTH_STRING_KEY = FeatureKeys.webServer;

    private PrefKeys() {
    }
}
