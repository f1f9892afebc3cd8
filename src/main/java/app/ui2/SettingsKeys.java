package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class SettingsKeys {
	public static final ComposableLambda iconKey;
	public static final ComposableLambda labelKey;
	public static final ComposableLambda hintKey;
	public static final ComposableLambda subtitleKey;
	public static final ComposableLambda titleKey;

	static {
		// Each field gets its entry by assignment order, not by its name: titleKey wraps
		// cacheManagement and iconKey wraps clearNetworkCacheButton.
		SettingsScreenLambdas x21 = SettingsScreenLambdas.cacheManagement;
		titleKey = ComposableLambdaKt.composableLambdaInstance(1876293768, false, x21);
		SettingsScreenLambdas x22 = SettingsScreenLambdas.backFromCache;
		subtitleKey = ComposableLambdaKt.composableLambdaInstance(822123785, false, x22);
		Function3 y2 = ButtonLambdas.INSTANCE.getClearAllCacheButton();
		labelKey = (ComposableLambda) y2;
		y2 = ButtonLambdas.INSTANCE.getClearImageCacheButton();
		hintKey = (ComposableLambda) y2;
		y2 = ButtonLambdas.INSTANCE.getClearNetworkCacheButton();
		iconKey = (ComposableLambda) y2;
	}
}
