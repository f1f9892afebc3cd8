/*
 * Coroutine body that copies a subject detail state into the shared LRU cache
 * SubjectScreens.stateCache under cacheKey. create builds a fresh instance with the same key and
 * state for each run. invoke runs that instance's invokeSuspend with Unit, which completes without
 * suspending.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CachePutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int cacheKey;
    public final MutableState state;

    public CachePutSuspendLambda(int cacheKey, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.cacheKey = cacheKey;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CachePutSuspendLambda(this.cacheKey, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachePutSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        LruMap cache = SubjectScreens.stateCache;
        State uiState = this.state;
        // only finished, successful loads are cached
        if (!((SubjectDetailUiState) uiState.getValue()).loading && ((SubjectDetailUiState) uiState.getValue()).error == null && ((SubjectDetailUiState) uiState.getValue()).subject != null) {
            // The int key is boxed to an Integer for the map, and the value stored is the state
            // object read at this moment.
            cache.put(new Integer(this.cacheKey), (SubjectDetailUiState) uiState.getValue());
        }
        return Unit.INSTANCE;
    }
}
