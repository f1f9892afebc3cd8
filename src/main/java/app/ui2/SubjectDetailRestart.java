/*
 * Restart callback for showDetail. When Compose re-runs the scope, it calls
 * SubjectScreens.showDetail again with the state, callbacks and snackbar host captured at
 * construction, plus the composer passed to invoke. The stored state is the object from the first
 * call, not a fresh read, so a rerun shows that same snapshot. Every kind, 0 or otherwise, takes
 * an identical path.
 */
package app.ui2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SubjectDetailRestart implements Function2 {
    public final int kind;
    public final SubjectDetailUiState state;
    /**
     * The six function fields go to showDetail in this order, which matches the order of its
     * callback parameters.
     */
    public final Function0 onRefresh;
    public final Function4 onCollect;
    public final Function1 onToggleEpisode;
    public final Function1 onMarkUpTo;
    public final Function2 fetchEpisodeComments;
    public final Function4 fetchComments;
    public final SnackbarHostState snackbar;
    public final Function2 onTag;
    public final Function1 onSubject;
    public final Function0 onBack;
    /**
     * showDetail takes its change flags as two ints, and both are replayed on each rerun.
     */
    public final int flags;
    public final int flags2;

    public SubjectDetailRestart(SubjectDetailUiState state, Function0 onRefresh, Function4 onCollect, Function1 onToggleEpisode, Function1 onMarkUpTo, Function2 fetchEpisodeComments, Function4 fetchComments, SnackbarHostState snackbar, Function2 onTag, Function1 onSubject, Function0 onBack, int flags, int flags2, int kind) {
        this.kind = kind;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onCollect = onCollect;
        this.onToggleEpisode = onToggleEpisode;
        this.onMarkUpTo = onMarkUpTo;
        this.fetchEpisodeComments = fetchEpisodeComments;
        this.fetchComments = fetchComments;
        this.snackbar = snackbar;
        this.onTag = onTag;
        this.onSubject = onSubject;
        this.onBack = onBack;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = this.kind;
        Composer composer = (Composer) obj;
        switch (n) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming int is ignored. The low bit of flags is forced on, so 4 becomes 5;
                // flags2 goes to updateChangedFlags as is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                SubjectScreens.showDetail(this.state, this.onRefresh, this.onCollect, this.onToggleEpisode, this.onMarkUpTo, this.fetchEpisodeComments, this.fetchComments, this.snackbar, this.onTag, this.onSubject, this.onBack, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
        }
        ((Integer) obj2).intValue();
        // Any kind other than 0 reaches this copy of the same three steps.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        SubjectScreens.showDetail(this.state, this.onRefresh, this.onCollect, this.onToggleEpisode, this.onMarkUpTo, this.fetchEpisodeComments, this.fetchComments, this.snackbar, this.onTag, this.onSubject, this.onBack, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
