/*
 * Holds the dialog arguments captured at construction and replays them with a freshly computed
 * flag word on each invoke; the integer passed to invoke does not affect the call.
 */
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
public final class CollectDialogRestart implements Function2<Object, Object, Object> {
	public final /* synthetic */ Function0 $onDismiss;
	public final /* synthetic */ int $rating;
	/**
	 * Flag word from construction, reused unchanged as the base on every invoke.
	 */
	public final /* synthetic */ int $changed;
	public final /* synthetic */ Function4 $onSave;
	public final /* synthetic */ List $suggestions;
	public final /* synthetic */ String $comment;
	public final /* synthetic */ List $tags;
	public final /* synthetic */ Integer $status;

	public CollectDialogRestart(Integer status, int rating, String comment, List tags, List suggestions, Function0 onDismiss, Function4 onSave, int changed) {
		this.$status = status;
		this.$rating = rating;
		this.$comment = comment;
		this.$tags = tags;
		this.$suggestions = suggestions;
		this.$onDismiss = onDismiss;
		this.$onSave = onSave;
		this.$changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer currentComposer = (Composer) composer;
		((Integer) changed).intValue();
		// Bit 0 is always set on top of the captured flags, which are then remapped by
		// updateChangedFlags; for example, a captured 0b100 becomes 0b101 before remapping.
		int changedFlags = this.$changed | 1;
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);

		Function0 onDismiss = this.$onDismiss;
		Function4 onSave = this.$onSave;
		SettingsKt.showCollectDialog(this.$status, this.$rating, this.$comment, this.$tags, this.$suggestions, onDismiss, onSave, currentComposer, updatedFlags);
		return Unit.INSTANCE;
	}
}
