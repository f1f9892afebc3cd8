/*
 * Preferences edit block that removes the four stored session entries: access token, refresh
 * token, token expiry and username. create binds the MutablePreferences to edit into L$0 of a
 * fresh instance, and invoke runs that instance immediately and returns Unit.
 */
package app.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * arity is passed through to SuspendLambda; create always uses 2.
     */
    public ClearSessionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearSessionAction clearSessionAction = new ClearSessionAction(2, continuation);
        clearSessionAction.L$0 = obj;
        return clearSessionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be MutablePreferences or the cast throws ClassCastException.
        ClearSessionAction clearSessionAction = (ClearSessionAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearSessionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        // Each key is removed on its own, so the order of the four calls has no effect on the
        // result.
        settingsEditor.remove(PrefKeys.ACCESS_TOKEN);
        settingsEditor.remove(PrefKeys.REFRESH_TOKEN);
        settingsEditor.remove(PrefKeys.TOKEN_EXPIRY);
        settingsEditor.remove(PrefKeys.USERNAME);
        return Unit.INSTANCE;
    }
}
