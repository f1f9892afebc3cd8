/*
 * Restart callback for an episode row that also carries an aired flag. Each time Compose re-runs
 * the scope, invoke passes the six captured values and the given composer back to the
 * showEpisodeItem overload that takes aired.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.Episode;

public final class ExtendedRecomposer implements Function2 {
    public final Episode item;
    public final boolean selected;
    /**
     * Passed through unchanged. This extra argument selects the longer showEpisodeItem overload
     * rather than the one ContentRecomposer calls.
     */
    public final boolean aired;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDelete;
    /**
     * Change flags saved from the first call and replayed through updateChangedFlags on each
     * rerun.
     */
    public final int updateFlags;

    public ExtendedRecomposer(Episode item, boolean selected, boolean aired, Function0 onClick, Function0 onLongClick, Function0 onDelete, int updateFlags) {
        this.item = item;
        this.selected = selected;
        this.aired = aired;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming int is ignored. The low bit of updateFlags is forced on before updateChangedFlags, so 0
        // becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        SubjectScreens.showEpisodeItem(this.item, this.selected, this.aired, this.onClick, this.onLongClick, this.onDelete, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
