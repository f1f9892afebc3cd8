/*
 * Builds the account settings screen's three composable slots once, at class load: title and back
 * icon wrap SettingsScreenLambdas entries, the logout button comes from ButtonLambdas.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class AccountSettingsSlots {
	public static final ComposableLambda title;
	public static final ComposableLambda backIcon;
	public static final ComposableLambda logoutButton;

	static {
		title = ComposableLambdaKt.composableLambdaInstance(1111332560, false, SettingsScreenLambdas.ACCOUNT_SETTINGS_TITLE);
		backIcon = ComposableLambdaKt.composableLambdaInstance(57162577, false, SettingsScreenLambdas.ACCOUNT_SETTINGS_BACK_ICON);
		// getLogoutButton must return a ComposableLambda, or this cast fails while the class
		// loads.
		logoutButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getLogoutButton();
	}
}
