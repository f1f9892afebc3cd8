/*
 * Coroutine body that copies the ExploreUiState held in exploreState into the static
 * ExploreStateStore.state field, but only once that state is settled. create builds a fresh
 * instance for each launch, and invoke runs that instance straight through to completion.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveExploreStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState exploreState;

    public SaveExploreStateCoroutine(MutableState exploreState, Continuation completion) {
        // Arity 2 matches Function2: the scope, then the continuation.
        super(2, completion);
        this.exploreState = exploreState;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new SaveExploreStateCoroutine(exploreState, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast, and the body never reads it.
        return ((SaveExploreStateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failure passed in as the resume result is rethrown here.
        ResultKt.throwOnFailure(p1);
        // The snapshot is saved only while neither loading nor refreshing is set, so a mid-load
        // state never overwrites the saved one. This method never suspends.
        if (!((ExploreUiState) exploreState.getValue()).getLoading() && !((ExploreUiState) exploreState.getValue()).getRefreshing()) {
            // Last write wins, so each qualifying run replaces whatever the store held.
            ExploreStateStore.state = (ExploreUiState) exploreState.getValue();
        }
        return Unit.INSTANCE;
    }
}
