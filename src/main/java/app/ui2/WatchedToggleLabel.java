package app.ui2;

import H2.Unit;
import J.TextKt;
import U2.Function2;

/**
 * The text is chosen on every invoke from the final field watched, so a different watched value
 * needs a new instance.
 */
public final class WatchedToggleLabel implements Function2 {
    public final boolean watched;

    public WatchedToggleLabel(boolean watched) {
        this.watched = watched;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 p12 = (N.p_2) p1;
        int i = ((Number) p2).intValue();
        if ((i & 3) == 2 && p12.B()) {
            p12.O();
            return Unit.a;
        }
        String text = watched ? "取消看过" : "看过";
        TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p12, 0, 0, 131070);
        return Unit.a;
    }
}
