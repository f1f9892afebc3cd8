package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once when the class loads. Each key wraps one ComposableContent entry.
 */
public abstract class IconKeys {
	public static final ComposableLambda iconKey;
	public static final ComposableLambda selectedIconKey;

	static {
		SettingsScreenLambdas x21 = SettingsScreenLambdas.DAILY_SCHEDULE_TITLE;
		iconKey = ComposableLambdaKt.composableLambdaInstance(-1744944188, false, x21);
		SettingsScreenLambdas x22 = SettingsScreenLambdas.DAILY_SCHEDULE_SEARCH_ICON;
		selectedIconKey = ComposableLambdaKt.composableLambdaInstance(1362779506, false, x22);
	}
}
