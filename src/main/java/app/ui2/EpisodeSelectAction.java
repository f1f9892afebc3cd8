/*
 * When invoked, stores the episode given at construction into selectedState and returns Unit. Both
 * switch branches do exactly this, so switchId has no effect on the result.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.model.Episode;

public final class EpisodeSelectAction implements Function0<Object> {
    public final int switchId;
    public final Episode episodeState;
    public final MutableState selectedState;

    public EpisodeSelectAction(Episode episode, MutableState selectedState, int switchId) {
        this.switchId = switchId;
        this.episodeState = episode;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                LruMap unused = SubjectScreens.stateCache;
                // Repeated calls write the same episode again rather than toggling it off.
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
