/*
 * Holds seven composable slots for the explore screen: the bar's label and three action icons,
 * plus the loading, error and retry items. Each is wrapped once, when the class is initialised,
 * under a fixed key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExploreBarSlots {
	public static final ComposableLambda browseLabel;
	public static final ComposableLambda scheduleIcon;
	public static final ComposableLambda tagIcon;
	public static final ComposableLambda searchIcon;
	public static final ComposableLambda loadingItem;
	public static final ComposableLambda errorItem;
	public static final ComposableLambda loadFailedRetryButton;

	static {
		// The bar slots wrap SettingsScreenLambdas bodies, while the three list-state slots wrap
		// ButtonLambdas bodies.
		browseLabel = ComposableLambdaKt.composableLambdaInstance(775288431, false, SettingsScreenLambdas.BROWSE_LABEL);
		scheduleIcon = ComposableLambdaKt.composableLambdaInstance(-36945763, false, SettingsScreenLambdas.SCHEDULE_ICON);
		tagIcon = ComposableLambdaKt.composableLambdaInstance(397554886, false, SettingsScreenLambdas.TAG_ICON);
		searchIcon = ComposableLambdaKt.composableLambdaInstance(-87390363, false, SettingsScreenLambdas.SEARCH_ICON);
		// Unlike CollectionBarSlots, which reuses a ButtonLambdas slot as it stands, these slots
		// wrap the ButtonLambdas bodies in new instances.
		loadingItem = ComposableLambdaKt.composableLambdaInstance(-1037067084, false, ButtonLambdas.INSTANCE.getLoadingItem());
		errorItem = ComposableLambdaKt.composableLambdaInstance(1661451372, false, ButtonLambdas.INSTANCE.getErrorItem());
		loadFailedRetryButton = ComposableLambdaKt.composableLambdaInstance(10217448, false, ButtonLambdas.INSTANCE.getLoadFailedRetryButton());
	}
}
