package app.ui2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Calls showDetail again with the captured arguments and composer. Both kinds run identical code,
 * so kind has no effect.
 */
public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final SubjectDetailUiState state;
    public final Function0 action;
    public final Function4 loader;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function4 loader2;
    public final SnackbarHostState callback;
    public final Function2 content2;
    public final Function1 onNext;
    public final Function0 onBack;
    public final int flags;
    public final int flags2;

    /**
     * The last three ints are flags, flags2 and kind, in that order.
     */
    public ScreenWrapper(SubjectDetailUiState subjectDetailUiState, Function0 action, Function4 loader, Function1 onRefresh, Function1 onSelect, Function2 content, Function4 loader2, SnackbarHostState callback, Function2 content2, Function1 onNext, Function0 onBack, int n, int n2, int n3) {
        this.kind = n3;
        this.state = subjectDetailUiState;
        this.action = action;
        this.loader = loader;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.content = content;
        this.loader2 = loader2;
        this.callback = callback;
        this.content2 = content2;
        this.onNext = onNext;
        this.onBack = onBack;
        this.flags = n;
        this.flags2 = n2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int n = this.kind;
        Composer composer = (Composer) obj;
        switch (n) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming int is ignored. The low bit of flags is forced on, so 4 becomes 5;
                // flags2 goes to a0 as is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
                SubjectScreens.showDetail(this.state, this.action, this.loader, this.onRefresh, this.onSelect, this.content, this.loader2, this.callback, this.content2, this.onNext, this.onBack, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
        }
        ((Integer) obj2).intValue();
        // Any kind other than 0 lands here and does exactly what case 0 does.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        SubjectScreens.showDetail(this.state, this.action, this.loader, this.onRefresh, this.onSelect, this.content, this.loader2, this.callback, this.content2, this.onNext, this.onBack, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
