package app.ui2;

import java.util.List;

/**
 * Calls showSubjectInfo again with the captured arguments and the composer it is given.
 */
public final class ScreenInvoker implements U2.e_2 {
	public final /* synthetic */ U2.a_2 $contentToggle;
	public final /* synthetic */ int $flags;
	public final /* synthetic */ int $loadingListResId;
	public final /* synthetic */ U2.g_2 $onSuccess;
	public final /* synthetic */ List $suggestions;
	public final /* synthetic */ String $tags;
	public final /* synthetic */ List $tip;
	public final /* synthetic */ Integer $type;

	public ScreenInvoker(Integer type, int flags, String something, List loadingList, List suggestions, U2.a_2 contentToggle, U2.g_2 function1, int changed) {
		this.$type = type;
		this.$flags = flags;
		this.$tags = something;
		this.$tip = loadingList;
		this.$suggestions = suggestions;
		this.$contentToggle = contentToggle;
		this.$onSuccess = function1;
		this.$loadingListResId = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		N.p_2 currentComposer = (N.p_2) composer;
		((Integer) changed).intValue();
		// Bit 0 is always set in the flags passed on. A stored 6 becomes 7, and a stored 7 stays
		// 7.
		int changedFlags = this.$loadingListResId | 1;
		int updatedFlags = N.d_2.a0(changedFlags);

		U2.a_2 contentToggle = this.$contentToggle;
		U2.g_2 onSuccess = this.$onSuccess;
		SettingsKt.showSubjectInfo(this.$type, this.$flags, this.$tags, this.$tip, this.$suggestions, contentToggle, onSuccess, currentComposer, updatedFlags);
		return H2.F_2.a;
	}
}
