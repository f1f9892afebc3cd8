package app.ui2;

import H2.Unit;
import U2.Function0;
import app.model.Episode;

public final class EpisodeSelectAction implements Function0 {
    public final int switchId;
    public final Episode episodeState;
    public final N.b0_2 selectedState;

    public EpisodeSelectAction(Episode arg0, N.b0_2 arg1, int arg2) {
        this.switchId = arg2;
        this.episodeState = arg0;
        this.selectedState = arg1;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                LruMap unused = SubjectScreens.stateCache;
                // Both branches store the same episode object. Reading stateCache first is unused
                // apart from forcing SubjectScreens to initialize.
                selectedState.setValue(episodeState);
                return Unit.a;
            }
            default: {
                LruMap unused = SubjectScreens.stateCache;
                selectedState.setValue(episodeState);
                return Unit.a;
            }
        }
    }
}
