package app.ui2;

import H2.Unit;
import L2.Continuation;
import M2.CoroutineSingletons;
import N2.SuspendLambda;
import U2.Function2;
import f3.CoroutineScope;
import p0.ResultUtil;

public final class SettingsCollector extends SuspendLambda implements Function2 {
    public final N.b0_2 settingsState;

    public SettingsCollector(N.b0_2 settingsState, Continuation completion) {
        super(2, completion);
        this.settingsState = settingsState;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new SettingsCollector(settingsState, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(p1);
        // The value read is unused. The read still forces TagSectionState to initialize before its
        // field is written below.
        ExploreUiState st = TagSectionState.state;
        N.b0_2 holder = settingsState;
        // The snapshot is saved only while neither loading nor refreshing is set, so a mid-load
        // state never overwrites the saved one. This method never suspends.
        if (!((ExploreUiState) holder.getValue()).loading && !((ExploreUiState) holder.getValue()).refreshing) {
            TagSectionState.state = (ExploreUiState) holder.getValue();
        }
        return Unit.a;
    }
}
