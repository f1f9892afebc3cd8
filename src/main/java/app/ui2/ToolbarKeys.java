package app.ui2;

public abstract class ToolbarKeys {
	public static final V.a_2 borderKey;
	public static final V.a_2 buttonKey;
	public static final V.a_2 shapeKey;
	public static final V.a_2 textKey;

	static {
		// buttonKey wraps a scoped entry, while the other three wrap plain ComposableContent
		// entries. All four are built when the class loads.
		ScopedComposableContent y2 = ScopedComposableContent.loadFailedTextButton;
		buttonKey = new V.a_2(-1067300699, y2, false);
		ComposableContent x21 = ComposableContent.myFavorites;
		textKey = new V.a_2(-2061913376, x21, false);
		ComposableContent x22 = ComposableContent.searchFromFavorites;
		borderKey = new V.a_2(755414926, x22, false);
		ComposableContent x23 = ComposableContent.emptyAction;
		shapeKey = new V.a_2(1515507826, x23, false);
	}
}
