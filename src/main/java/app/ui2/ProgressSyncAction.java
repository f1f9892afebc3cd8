package app.ui2;

import H2.Unit;
import U2.Function0;
import app.model.Episode;

public final class ProgressSyncAction implements Function0 {
    public final int switchId;
    public final Episode episodeState;
    public final N.f0_2 progressHolder;

    public ProgressSyncAction(Episode arg0, N.f0_2 arg1, int arg2) {
        this.switchId = arg2;
        this.episodeState = arg0;
        this.progressHolder = arg1;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                // The read value is unused; it only forces SubjectScreens to initialize. Both
                // branches are identical.
                LruMap unused = SubjectScreens.stateCache;
                int cur = progressHolder.f();
                int id = episodeState.id;
                // Acts as a toggle, with -1 meaning none. For example, stored 12 and id 12 gives
                // -1, while stored 12 and id 13 gives 13. A real id of -1 could not be told apart.
                progressHolder.h(cur != id ? id : -1);
                return Unit.a;
            }
            default: {
                LruMap unused = SubjectScreens.stateCache;
                int cur = progressHolder.f();
                int id = episodeState.id;
                progressHolder.h(cur != id ? id : -1);
                return Unit.a;
            }
        }
    }
}
