/*
 * Toggles which episode the progress holder points at: if it already holds this episode's id it is
 * set to -1, otherwise it is set to that id. Both switch branches run the same code.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import app.model.Episode;

public final class ProgressSyncAction implements Function0<Object> {
    public final int switchId;
    public final Episode episodeState;
    public final MutableIntState progressHolder;

    public ProgressSyncAction(Episode episode, MutableIntState progressHolder, int switchId) {
        this.switchId = switchId;
        this.episodeState = episode;
        this.progressHolder = progressHolder;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                LruMap unused = SubjectScreens.stateCache;
                int cur = progressHolder.getIntValue();
                int id = episodeState.id;
                // Example: with holder 7 and id 7 the holder becomes -1; with holder -1 or 3 it
                // becomes 7.
                progressHolder.setIntValue(cur != id ? id : -1);
                return Unit.INSTANCE;
            }
            default: {
                LruMap unused = SubjectScreens.stateCache;
                int cur = progressHolder.getIntValue();
                int id = episodeState.id;
                progressHolder.setIntValue(cur != id ? id : -1);
                return Unit.INSTANCE;
            }
        }
    }
}
