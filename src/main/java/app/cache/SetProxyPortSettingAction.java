/*
 * Edit block that stores an int under PrefKeys.PROXY_PORT: create carries value into a new
 * instance with the MutablePreferences in L$0, and invoke runs that instance without suspending
 * and returns Unit.
 */
package app.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences edit that stores value under PrefKeys.PROXY_PORT, replacing any earlier value.
 */
public final class SetProxyPortSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences bound by create.
     */
    public Object L$0;
    public final int value;

    /**
     * Any int is accepted, including 0, negatives or values above 65535; it is boxed and stored
     * unchanged.
     */
    public SetProxyPortSettingAction(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetProxyPortSettingAction setProxyPortSettingAction = new SetProxyPortSettingAction(this.value, continuation);
        setProxyPortSettingAction.L$0 = obj;
        return setProxyPortSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless the first argument is MutablePreferences.
        SetProxyPortSettingAction setProxyPortSettingAction = (SetProxyPortSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setProxyPortSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; otherwise the write below always runs.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.PROXY_PORT, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
