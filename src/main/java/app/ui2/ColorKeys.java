package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Built once when the class loads. Each key pairs a fixed int with one content entry and false.
 */
public abstract class ColorKeys {
	public static final ComposableLambda primaryColorKey;
	public static final ComposableLambda secondaryColorKey;
	public static final ComposableLambda accentColorKey;

	static {
		SettingsScreenLambdas x21 = SettingsScreenLambdas.ACCOUNT_SETTINGS_TITLE;
		primaryColorKey = ComposableLambdaKt.composableLambdaInstance(1111332560, false, x21);
		SettingsScreenLambdas x22 = SettingsScreenLambdas.ACCOUNT_SETTINGS_BACK_ICON;
		secondaryColorKey = ComposableLambdaKt.composableLambdaInstance(57162577, false, x22);
		Function3 y2 = ButtonLambdas.INSTANCE.getLogoutButton();
		accentColorKey = (ComposableLambda) y2;
	}
}
