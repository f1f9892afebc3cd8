package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.Episode;

public final class EpisodeCallbackAction implements Function0<Object> {
    public final int switchId;
    public final Function1 callback;
    public final Episode episodeState;

    public EpisodeCallbackAction(Function1 arg0, Episode arg1, int arg2) {
        this.switchId = arg2;
        this.callback = arg0;
        this.episodeState = arg1;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                // Both branches pass the episode's id, not its ep field, to callback. The
                // callback's result is discarded and Unit is returned.
                Integer ep = episodeState.id;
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
