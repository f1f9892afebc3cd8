/*
 * Edit block that writes a password string to PrefKeys.PROXY_PASSWORD: the value is captured at
 * construction, create copies it into a fresh instance whose L$0 holds the MutablePreferences, and
 * invoke runs that copy and returns Unit.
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
 * Preferences edit that writes value under PrefKeys.PROXY_PASSWORD, overwriting any earlier value for
 * that key.
 */
public final class SetProxyPasswordSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String value;

    /**
     * value is written exactly as given, with no null or format check.
     */
    public SetProxyPasswordSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetProxyPasswordSettingAction setProxyPasswordSettingAction = new SetProxyPasswordSettingAction(this.value, continuation);
        setProxyPasswordSettingAction.L$0 = obj;
        // L$0 must hold the receiver before invokeSuspend runs, since the body dereferences it.
        return setProxyPasswordSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any argument that is not MutablePreferences with ClassCastException.
        SetProxyPasswordSettingAction setProxyPasswordSettingAction = (SetProxyPasswordSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setProxyPasswordSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this only throws for a failed Result.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.PROXY_PASSWORD, this.value);
        return Unit.INSTANCE;
    }
}
