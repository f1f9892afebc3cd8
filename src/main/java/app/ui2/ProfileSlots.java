package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three slots, each a fixed int key paired with a SettingsScreenLambdas instance.
 * PageContentLambda mode 6 places title.
 */
public abstract class ProfileSlots {

    public static final ComposableLambda title;
    public static final ComposableLambda settingsIcon;
    public static final ComposableLambda loadMoreTimelineIcon;

    static {
        title = ComposableLambdaKt.composableLambdaInstance(-707077572, false, SettingsScreenLambdas.MINE_LABEL);
        settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1861384342, false, SettingsScreenLambdas.SETTINGS_ICON);
        loadMoreTimelineIcon = ComposableLambdaKt.composableLambdaInstance(-485926434, false, SettingsScreenLambdas.LOAD_MORE_TIMELINE_ICON);
    }
}
