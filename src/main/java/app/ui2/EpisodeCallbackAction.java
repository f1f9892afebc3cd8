/*
 * Passes the id of the stored episode to the callback and returns Unit; both switch branches do
 * the same thing, so switchId does not change the outcome.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.Episode;

public final class EpisodeCallbackAction implements Function0<Object> {
    public final int switchId;
    public final Function1 callback;
    public final Episode episodeState;

    public EpisodeCallbackAction(Function1 callback, Episode episode, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.episodeState = episode;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                Integer ep = episodeState.id;
                // The id is read each time invoke runs, not when the object is built.
                callback.invoke(ep);
                return Unit.INSTANCE;
            }
            default: {
                Integer ep = episodeState.id;
                callback.invoke(ep);
                return Unit.INSTANCE;
            }
        }
    }
}
