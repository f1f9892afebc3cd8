package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class ThemeKeys {
	public static final ComposableLambda statusTitleKey;
	public static final ComposableLambda statusBackKey;
	public static final ComposableLambda statusActionKey;
	public static final ComposableLambda statusContentKey;
	public static final ComposableLambda loadingKey;
	public static final ComposableLambda errorKey;
	public static final ComposableLambda retryKey;

	static {
		// x21 and y2 are reassigned between keys, and each constructor takes the entry current at
		// that moment. Reordering these lines changes which entry a key wraps.
		SettingsScreenLambdas x21 = SettingsScreenLambdas.statusTitle;
		statusTitleKey = ComposableLambdaKt.composableLambdaInstance(775288431, false, x21);
		x21 = SettingsScreenLambdas.statusBack;
		statusBackKey = ComposableLambdaKt.composableLambdaInstance(-36945763, false, x21);
		x21 = SettingsScreenLambdas.statusAction;
		statusActionKey = ComposableLambdaKt.composableLambdaInstance(397554886, false, x21);
		x21 = SettingsScreenLambdas.statusContent;
		statusContentKey = ComposableLambdaKt.composableLambdaInstance(-87390363, false, x21);
		Function3 y2 = ButtonLambdas.INSTANCE.getLoadingItem();
		loadingKey = ComposableLambdaKt.composableLambdaInstance(-1037067084, false, y2);
		y2 = ButtonLambdas.INSTANCE.getErrorItem();
		errorKey = ComposableLambdaKt.composableLambdaInstance(1661451372, false, y2);
		y2 = ButtonLambdas.INSTANCE.getLoadFailedRetryButton();
		retryKey = ComposableLambdaKt.composableLambdaInstance(10217448, false, y2);
	}
}
