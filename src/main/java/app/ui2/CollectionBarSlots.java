/*
 * Holds four composable slots for the collection screen's bar and empty states, all set once when
 * the class is initialised. Three wrap SettingsScreenLambdas bodies under fixed keys.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class CollectionBarSlots {
	public static final ComposableLambda myCollectionsSearchIcon;
	public static final ComposableLambda loadFailedTextButton;
	public static final ComposableLambda emptyContent;
	public static final ComposableLambda myCollectionsTitle;

	static {
		// Reuses the ButtonLambdas slot through a cast instead of wrapping it again, so both names
		// refer to the same object.
		loadFailedTextButton = (ComposableLambda) (Function3) ButtonLambdas.INSTANCE.getLoadFailedTextButton();
		myCollectionsTitle = ComposableLambdaKt.composableLambdaInstance(-2061913376, false, SettingsScreenLambdas.MY_COLLECTIONS_TITLE);
		myCollectionsSearchIcon = ComposableLambdaKt.composableLambdaInstance(755414926, false, SettingsScreenLambdas.MY_COLLECTIONS_SEARCH_ICON);
		emptyContent = ComposableLambdaKt.composableLambdaInstance(1515507826, false, SettingsScreenLambdas.EMPTY_CONTENT);
	}
}
