/*
 * Runs one of three screen composables chosen by switchId: CalendarScreen for 0, TimelineScreen
 * for 1 and SearchScreen otherwise. Both callbacks go to the chosen screen, together with the
 * flags after bit 0 is forced on and the result is passed through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodeRowAction implements Function2 {
    public final int switchId;
    public final Function0 onClick;
    public final Function1 onSubjectClick;
    /**
     * Bit 0 is set on a copy before each call; the field itself never changes.
     */
    public final int flags;

    /**
     * This constructor always sets switchId to 1, so its instances always call TimelineScreen.
     */
    public EpisodeRowAction(Function0 onClick, Function1 onSubjectClick, int flags) {
        this.switchId = 1;
        this.onClick = onClick;
        this.onSubjectClick = onSubjectClick;
        this.flags = flags;
    }

    /**
     * Parameters come in the opposite order from the other constructor, with onSubjectClick first.
     */
    public EpisodeRowAction(Function1 onSubjectClick, Function0 onClick, int flags, int switchId) {
        this.switchId = switchId;
        this.onSubjectClick = onSubjectClick;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int sw = switchId;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (sw) {
            case 0: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CalendarScreenKt.CalendarScreen(onSubjectClick, onClick, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                // TimelineScreen takes onClick first, while the other two screens take
                // onSubjectClick first.
                TimelineItemsKt.TimelineScreen(onClick, onSubjectClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Any switchId other than 0 or 1 goes to SearchScreen.
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SearchScreenKt.SearchScreen(onSubjectClick, onClick, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
