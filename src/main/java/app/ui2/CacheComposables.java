package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three slots, each a fixed int key paired with a SettingsScreenLambdas instance.
 * PageContentLambda mode 6 places cacheHeaderSlot.
 */
public abstract class CacheComposables {

    public static final ComposableLambda cacheHeaderSlot;
    public static final ComposableLambda cacheListSlot;
    public static final ComposableLambda cacheEmptySlot;

    static {
        SettingsScreenLambdas settingsScreenLambdas = SettingsScreenLambdas.MINE_LABEL;
        cacheHeaderSlot = ComposableLambdaKt.composableLambdaInstance(-707077572, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.SETTINGS_ICON;
        cacheListSlot = ComposableLambdaKt.composableLambdaInstance(-1861384342, false, settingsScreenLambdas);
        settingsScreenLambdas = SettingsScreenLambdas.LOAD_MORE_TIMELINE_ICON;
        cacheEmptySlot = ComposableLambdaKt.composableLambdaInstance(-485926434, false, settingsScreenLambdas);
    }
}
