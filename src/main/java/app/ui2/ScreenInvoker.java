package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Calls showCollectDialog again with the captured arguments and the composer it is given.
 */
public final class ScreenInvoker implements Function2<Object, Object, Object> {
	public final /* synthetic */ Function0 $contentToggle;
	public final /* synthetic */ int $flags;
	public final /* synthetic */ int $loadingListResId;
	public final /* synthetic */ Function4 $onSuccess;
	public final /* synthetic */ List $suggestions;
	public final /* synthetic */ String $tags;
	public final /* synthetic */ List $tip;
	public final /* synthetic */ Integer $type;

	public ScreenInvoker(Integer type, int flags, String something, List loadingList, List suggestions, Function0 contentToggle, Function4 function1, int changed) {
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
		Composer currentComposer = (Composer) composer;
		((Integer) changed).intValue();
		// Bit 0 is always set in the flags passed on. A stored 6 becomes 7, and a stored 7 stays
		// 7.
		int changedFlags = this.$loadingListResId | 1;
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);

		Function0 contentToggle = this.$contentToggle;
		Function4 onSuccess = this.$onSuccess;
		SettingsKt.showCollectDialog(this.$type, this.$flags, this.$tags, this.$tip, this.$suggestions, contentToggle, onSuccess, currentComposer, updatedFlags);
		return Unit.INSTANCE;
	}
}
