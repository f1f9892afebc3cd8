package app.ui2;

/**
 * Built once when the class loads. Each key pairs a fixed int with one content entry and false.
 */
public abstract class ColorKeys {
	public static final V.a_2 primaryColorKey;
	public static final V.a_2 secondaryColorKey;
	public static final V.a_2 accentColorKey;

	static {
		ComposableContent x21 = ComposableContent.accountSettings;
		primaryColorKey = new V.a_2(1111332560, x21, false);
		ComposableContent x22 = ComposableContent.back;
		secondaryColorKey = new V.a_2(57162577, x22, false);
		ScopedComposableContent y2 = ScopedComposableContent.logoutButton;
		accentColorKey = new V.a_2(-1576854852, y2, false);
	}
}
