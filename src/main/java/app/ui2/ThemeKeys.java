package app.ui2;

public abstract class ThemeKeys {
	public static final V.a_2 statusTitleKey;
	public static final V.a_2 statusBackKey;
	public static final V.a_2 statusActionKey;
	public static final V.a_2 statusContentKey;
	public static final V.a_2 loadingKey;
	public static final V.a_2 errorKey;
	public static final V.a_2 retryKey;

	static {
		// x21 and y2 are reassigned between keys, and each constructor takes the entry current at
		// that moment. Reordering these lines changes which entry a key wraps.
		ComposableContent x21 = ComposableContent.statusTitle;
		statusTitleKey = new V.a_2(775288431, x21, false);
		x21 = ComposableContent.statusBack;
		statusBackKey = new V.a_2(-36945763, x21, false);
		x21 = ComposableContent.statusAction;
		statusActionKey = new V.a_2(397554886, x21, false);
		x21 = ComposableContent.statusContent;
		statusContentKey = new V.a_2(-87390363, x21, false);
		ScopedComposableContent y2 = ScopedComposableContent.loadingItem;
		loadingKey = new V.a_2(-1037067084, y2, false);
		y2 = ScopedComposableContent.errorItem;
		errorKey = new V.a_2(1661451372, y2, false);
		y2 = ScopedComposableContent.loadFailedRetryButton;
		retryKey = new V.a_2(10217448, y2, false);
	}
}
