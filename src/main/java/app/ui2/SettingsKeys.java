package app.ui2;

public abstract class SettingsKeys {
	public static final V.a_2 iconKey;
	public static final V.a_2 labelKey;
	public static final V.a_2 hintKey;
	public static final V.a_2 subtitleKey;
	public static final V.a_2 titleKey;

	static {
		// Each field gets its entry by assignment order, not by its name: titleKey wraps
		// cacheManagement and iconKey wraps clearNetworkCacheButton.
		ComposableContent x21 = ComposableContent.cacheManagement;
		titleKey = new V.a_2(1876293768, x21, false);
		ComposableContent x22 = ComposableContent.backFromCache;
		subtitleKey = new V.a_2(822123785, x22, false);
		ScopedComposableContent y2 = ScopedComposableContent.clearAllCacheButton;
		labelKey = new V.a_2(1620288881, y2, false);
		y2 = ScopedComposableContent.clearImageCacheButton;
		hintKey = new V.a_2(773025455, y2, false);
		y2 = ScopedComposableContent.clearNetworkCacheButton;
		iconKey = new V.a_2(1537139480, y2, false);
	}
}
