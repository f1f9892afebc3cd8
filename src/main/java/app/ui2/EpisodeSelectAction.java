package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.model.Episode;

public final class EpisodeSelectAction implements Function0<Object> {
    public final int switchId;
    public final Episode episodeState;
    public final MutableState selectedState;

    public EpisodeSelectAction(Episode arg0, MutableState arg1, int arg2) {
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
                return Unit.INSTANCE;
            }
            default: {
                LruMap unused = SubjectScreens.stateCache;
                selectedState.setValue(episodeState);
                return Unit.INSTANCE;
            }
        }
    }
}
