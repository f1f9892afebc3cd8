package app.ui2;

/**
 * Built once when the class loads. Each key wraps one ComposableContent entry.
 */
public abstract class IconKeys {
	public static final V.a_2 iconKey;
	public static final V.a_2 selectedIconKey;

	static {
		ComposableContent x21 = ComposableContent.dailyPush;
		iconKey = new V.a_2(-1744944188, x21, false);
		ComposableContent x22 = ComposableContent.search;
		selectedIconKey = new V.a_2(1362779506, x22, false);
	}
}
