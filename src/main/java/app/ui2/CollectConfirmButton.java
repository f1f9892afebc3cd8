package app.ui2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The collect dialog's confirm button; its click action is a CollectConfirmAction kept across calls.
 */
public final class CollectConfirmButton implements Function2 {

    public final Function4 $onSave;
    public final SnapshotStateList $tags;
    public final MutableState $ratingEdited;
    public final int $rating;
    public final MutableState $open;
    public final MutableIntState $status;
    public final MutableState $comment;
    public final MutableIntState $ratingState;

    /**
     * Parameter order differs from field order. CollectConfirmAction takes the same order as this
     * constructor.
     */
    public CollectConfirmButton(int rating, MutableState ratingEdited, MutableState comment, MutableState open, MutableIntState ratingState, MutableIntState status, Function4 onSave, SnapshotStateList tags) {
        this.$onSave = onSave;
        this.$rating = rating;
        this.$tags = tags;
        this.$ratingEdited = ratingEdited;
        this.$ratingState = ratingState;
        this.$status = status;
        this.$comment = comment;
        this.$open = open;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            composer2.startReplaceGroup(-1201459441);
            // Non-short-circuit | makes both changed(rating) and changed(onSave) run on every call, even when
            // the first is already true.
            boolean keysChanged = composer2.changed(this.$rating) | composer2.changed(this.$onSave);
            Object action = composer2.rememberedValue();
            // Only a change to rating or onSave, or an empty slot, builds a new action.
            // The other captured states are passed into the kept action only once.
            if (keysChanged || action == Composer.Companion.getEmpty()) {
                action = new CollectConfirmAction(this.$rating, this.$ratingEdited, this.$comment, this.$open, this.$ratingState, this.$status, this.$onSave, this.$tags);
                composer2.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            // endReplaceGroup follows startReplaceGroup(-1201459441) on this branch only; keep the two together.
            composer2.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) SubjectPageSlots.confirmButton, composer2, 805306368, 510);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
