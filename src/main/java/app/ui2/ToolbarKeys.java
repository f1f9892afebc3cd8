package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class ToolbarKeys {
	public static final ComposableLambda borderKey;
	public static final ComposableLambda buttonKey;
	public static final ComposableLambda shapeKey;
	public static final ComposableLambda textKey;

	static {
		// buttonKey wraps a scoped entry, while the other three wrap plain ComposableContent
		// entries. All four are built when the class loads.
		Function3 y2 = ButtonLambdas.INSTANCE.getLoadFailedTextButton();
		buttonKey = (ComposableLambda) y2;
		SettingsScreenLambdas x21 = SettingsScreenLambdas.myFavorites;
		textKey = ComposableLambdaKt.composableLambdaInstance(-2061913376, false, x21);
		SettingsScreenLambdas x22 = SettingsScreenLambdas.searchFromFavorites;
		borderKey = ComposableLambdaKt.composableLambdaInstance(755414926, false, x22);
		SettingsScreenLambdas x23 = SettingsScreenLambdas.emptyAction;
		shapeKey = ComposableLambdaKt.composableLambdaInstance(1515507826, false, x23);
	}
}
