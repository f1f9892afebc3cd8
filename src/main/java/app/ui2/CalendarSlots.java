package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once when the class loads. Each key wraps one SettingsScreenLambdas entry.
 */
public abstract class CalendarSlots {
	public static final ComposableLambda title;
	public static final ComposableLambda searchIcon;

	static {
		title = ComposableLambdaKt.composableLambdaInstance(-1744944188, false, SettingsScreenLambdas.DAILY_SCHEDULE_TITLE);
		searchIcon = ComposableLambdaKt.composableLambdaInstance(1362779506, false, SettingsScreenLambdas.DAILY_SCHEDULE_SEARCH_ICON);
	}
}
