/*
 * Draws one line of text for an episode with the default Text settings. switchId 0 gives the
 * progress label with an episode number, and any other value gives the comment label with an
 * optional count.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;

public final class EpisodeCommentLabel implements Function2 {
    public final int switchId;
    public final Episode episodeState;

    public EpisodeCommentLabel(Episode episode, int switchId) {
        this.switchId = switchId;
        this.episodeState = episode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Low two bits equal to 2 mean no input changed; if the composer is also skipping,
                // drawing is left out and the earlier output stays.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Integer epVal = episodeState.ep;
                // ep is preferred; when it is null, sort is cast to int, so an episode with ep
                // null and sort 12 shows 12.
                int num = epVal != null ? (int) epVal : (int) episodeState.sort;
                String text = "看到第 " + num + " 话";
                TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int comment = episodeState.comment;
                // A count of 0 or less gives the bare label; a count of 5 gives the label followed
                // by (5).
                String text = comment > 0 ? "当集评论 (" + comment + ")" : "当集评论";
                TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
