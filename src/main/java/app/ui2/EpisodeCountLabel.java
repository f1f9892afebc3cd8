package app.ui2;

import J.TextKt;
import H2.Unit;
import U2.Function2;

/**
 * Draws label in color i when progressState equals switchId, otherwise in color s.
 */
public final class EpisodeCountLabel implements Function2 {
    public final int switchId;
    public final String label;
    public final N.f0_2 progressState;

    public EpisodeCountLabel(int arg0, String arg1, N.f0_2 arg2) {
        this.switchId = arg0;
        this.label = arg1;
        this.progressState = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 p12 = (N.p_2) p1;
        int i = ((Number) p2).intValue();
        // When (i & 3) == 2 and B() is true, O is called and nothing is drawn.
        if ((i & 3) == 2 && p12.B()) {
            p12.O();
            return Unit.a;
        }
        G0.J_2 style = ((J.n4) p12.k(J.o4.a)).o;
        LruMap stateCache = SubjectScreens.stateCache;
        long color;
        if (progressState.f() == switchId) {
            p12.U(1270689972);
            color = ((J.a0_2) p12.k(J.c0_2.a)).i;
        } else {
            p12.U(1270691632);
            color = ((J.a0_2) p12.k(J.c0_2.a)).s;
        }
        // This single p(false) closes whichever U call ran above, so both branches must keep
        // exactly one U each.
        p12.p(false);
        Z.q_2 mod = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 8, 2);
        TextKt.b(label, mod, color, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, p12, 48, 0, 65528);
        return Unit.a;
    }
}
