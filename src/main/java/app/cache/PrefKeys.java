/*
 * Gathers the settings-store keys as static constants under one holder. Each constant is a
 * reference to a key defined elsewhere, not a new key, so a writer using it and a reader using the
 * source name share the same key object and hence the same stored entry. Nineteen keys come from
 * app.settings.PrefKeys and one from FeatureKeys.
 */
package app.cache;

import androidx.datastore.preferences.core.Preferences;
import app.feature.FeatureKeys;

/**
 * The keys of the settings store under the names the writers use; each is the same key that
 * app.settings.PrefKeys reads.
 */
public final class PrefKeys {
    public static final Preferences.Key<String> ACCESS_TOKEN = app.settings.PrefKeys.accessToken;
    public static final Preferences.Key<String> REFRESH_TOKEN = app.settings.PrefKeys.refreshToken;
    /**
     * The declared value type must match the source key: expiry is a Long, so an Integer cannot be
     * set under this key.
     */
    public static final Preferences.Key<Long> TOKEN_EXPIRY = app.settings.PrefKeys.tokenExpiry;
    public static final Preferences.Key<String> USERNAME = app.settings.PrefKeys.username;
    public static final Preferences.Key<String> THEME = app.settings.PrefKeys.theme;
    public static final Preferences.Key<String> BACKGROUND_URI = app.settings.PrefKeys.backgroundUri;
    public static final Preferences.Key<Integer> BACKGROUND_BLUR = app.settings.PrefKeys.backgroundBlur;
    public static final Preferences.Key<Integer> NAV_BAR_BLUR = app.settings.PrefKeys.navBarBlur;
    public static final Preferences.Key<Boolean> COLLECTION_GRID = app.settings.PrefKeys.collectionGrid;
    public static final Preferences.Key<String> DEFAULT_TAB = app.settings.PrefKeys.defaultTab;
    public static final Preferences.Key<String> API_SERVER = app.settings.PrefKeys.apiServer;
    public static final Preferences.Key<Float> FONT_SCALE = app.settings.PrefKeys.fontScale;
    public static final Preferences.Key<Boolean> PROXY_ENABLED = app.settings.PrefKeys.proxyEnabled;
    public static final Preferences.Key<String> PROXY_TYPE = app.settings.PrefKeys.proxyType;
    public static final Preferences.Key<String> PROXY_HOST = app.settings.PrefKeys.proxyHost;
    public static final Preferences.Key<Integer> PROXY_PORT = app.settings.PrefKeys.proxyPort;
    public static final Preferences.Key<String> PROXY_USERNAME = app.settings.PrefKeys.proxyUsername;
    public static final Preferences.Key<String> PROXY_PASSWORD = app.settings.PrefKeys.proxyPassword;
    public static final Preferences.Key<Boolean> TIMELINE_RAIL = app.settings.PrefKeys.timelineRail;
    /**
     * Unlike the other nineteen, this key comes from FeatureKeys, not from app.settings.PrefKeys.
     */
    public static final Preferences.Key<String> WEB_SERVER = FeatureKeys.webServer;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private PrefKeys() {
    }
}
