package app.ui2;

import H2.Unit;
import U2.Function0;
import U2.Function1;
import U2.Function2;
import p0.ResultUtil;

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
        N.p_2 p12 = (N.p_2) p1;
        ((Integer) p2).getClass();
        switch (sw) {
            case 0: {
                int i = N.d_2.a0(flags | 1);
                ResultUtil.actionList(i, p12, onClick, onLongClick);
                return Unit.a;
            }
            case 1: {
                TimelineItems.timelineList(N.d_2.a0(flags | 1), p12, onClick, onLongClick);
                return Unit.a;
            }
            // Any switchId other than 0 or 1 goes to progressContent.
            default: {
                int i = N.d_2.a0(flags | 1);
                ProgressRepository.progressContent(i, p12, onClick, onLongClick);
                return Unit.a;
            }
        }
    }
}
