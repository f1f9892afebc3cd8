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
    public final Function1 onLongClick;
    public final int flags;

    /**
     * This constructor always sets switchId to 1, so its instances always call timelineList.
     */
    public EpisodeRowAction(Function0 arg0, Function1 arg1, int arg2) {
        this.switchId = 1;
        this.onClick = arg0;
        this.onLongClick = arg1;
        this.flags = arg2;
    }

    /**
     * Here the Function1 comes first and switchId is last. flags is the third argument in both
     * constructors.
     */
    public EpisodeRowAction(Function1 arg0, Function0 arg1, int arg2, int arg3) {
        this.switchId = arg3;
        this.onLongClick = arg0;
        this.onClick = arg1;
        this.flags = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int sw = switchId;
        Composer p12 = (Composer) p1;
        ((Integer) p2).getClass();
        switch (sw) {
            case 0: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CalendarScreenKt.CalendarScreen(onLongClick, onClick, p12, i);
                return Unit.INSTANCE;
            }
            case 1: {
                TimelineItemsKt.TimelineScreen(onClick, onLongClick, p12, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Any switchId other than 0 or 1 goes to progressContent.
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SearchPageKt.SearchScreen(onLongClick, onClick, p12, i);
                return Unit.INSTANCE;
            }
        }
    }
}
