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
 * Places a button whose click action is a CollectConfirmAction kept across calls.
 */
public final class CacheManagerContent implements Function2 {

    public final Function4 $actions;
    public final SnapshotStateList $cacheState;
    public final MutableState $countState;
    public final int $index;
    public final MutableState $isClearing;
    public final MutableIntState $position;
    public final MutableState $totalState;
    public final MutableIntState $totalSizeState;

    /**
     * Parameter order differs from field order. CollectConfirmAction takes the same order as this
     * constructor.
     */
    public CacheManagerContent(int index, MutableState countState, MutableState totalState, MutableState isClearing, MutableIntState totalSizeState, MutableIntState position, Function4 actions, SnapshotStateList cacheState) {
        this.$actions = actions;
        this.$index = index;
        this.$cacheState = cacheState;
        this.$countState = countState;
        this.$totalSizeState = totalSizeState;
        this.$position = position;
        this.$totalState = totalState;
        this.$isClearing = isClearing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            composer2.startReplaceGroup(-1201459441);
            // Non-short-circuit | makes both d(index) and f(actions) run on every call, even when
            // the first is already true.
            boolean flag1 = composer2.changed(this.$index) | composer2.changed(this.$actions);
            Object object2 = composer2.rememberedValue();
            // Only a change to index or actions, or K() returning N.l_2.a, builds a new action.
            // The other captured states are passed into the kept action only once.
            if (flag1 || object2 == Composer.Companion.getEmpty()) {
                MutableState isClearing = this.$isClearing;
                MutableIntState totalSizeState = this.$totalSizeState;
                MutableIntState position = this.$position;
                int index = this.$index;
                SnapshotStateList cacheState = this.$cacheState;
                Function4 actions = this.$actions;
                MutableState countState = this.$countState;
                MutableState totalState = this.$totalState;
                object2 = new CollectConfirmAction(index, countState, totalState, isClearing, totalSizeState, position, actions, cacheState);
                composer2.updateRememberedValue(object2);
            }
            Function0 function0 = (Function0) object2;
            // p(false) follows U(-1201459441) on this branch only; keep the two together.
            composer2.endReplaceGroup();
            ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (Function3) EpisodeStyleKeys.styleKeyO, composer2, 805306368, 510);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
