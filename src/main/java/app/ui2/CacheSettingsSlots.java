/*
 * Holds the cache-management screen's composable slots as static ComposableLambda fields, all set
 * once in the static initializer when the class loads. The title and back icon wrap
 * SettingsScreenLambdas entries under fixed keys, and the three clear buttons reuse the instances
 * that ButtonLambdas already holds.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class CacheSettingsSlots {
	public static final ComposableLambda clearNetworkCacheButton;
	public static final ComposableLambda clearAllCacheButton;
	public static final ComposableLambda clearImageCacheButton;
	public static final ComposableLambda cacheManagementBackIcon;
	public static final ComposableLambda cacheManagementTitle;

	static {
		cacheManagementTitle = ComposableLambdaKt.composableLambdaInstance(1876293768, false, SettingsScreenLambdas.CACHE_MANAGEMENT_TITLE);
		cacheManagementBackIcon = ComposableLambdaKt.composableLambdaInstance(822123785, false, SettingsScreenLambdas.CACHE_MANAGEMENT_BACK_ICON);
		// This cast succeeds only if the getter returns a ComposableLambda; otherwise a
		// ClassCastException aborts class initialization.
		clearAllCacheButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getClearAllCacheButton();
		clearImageCacheButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getClearImageCacheButton();
		clearNetworkCacheButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getClearNetworkCacheButton();
	}
}
