package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState settingsState;

    public SettingsCollector(MutableState settingsState, Continuation completion) {
        super(2, completion);
        this.settingsState = settingsState;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new SettingsCollector(settingsState, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        // The value read is unused. The read still forces TagSectionState to initialize before its
        // field is written below.
        ExploreUiState st = TagSectionState.state;
        MutableState holder = settingsState;
        // The snapshot is saved only while neither loading nor refreshing is set, so a mid-load
        // state never overwrites the saved one. This method never suspends.
        if (!((ExploreUiState) holder.getValue()).getLoading() && !((ExploreUiState) holder.getValue()).getRefreshing()) {
            TagSectionState.state = (ExploreUiState) holder.getValue();
        }
        return Unit.INSTANCE;
    }
}
