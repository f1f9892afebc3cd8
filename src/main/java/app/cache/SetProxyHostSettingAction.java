/*
 * Edit block that writes a host string to PrefKeys.PROXY_HOST: create makes a fresh instance with
 * the same value and the MutablePreferences in L$0, and invoke runs it at once and hands back
 * Unit.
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
 * Preferences edit that writes value under PrefKeys.PROXY_HOST, overwriting any earlier value for
 * that key.
 */
public final class SetProxyHostSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String value;

    /**
     * The string is stored as given; nothing here trims, validates or null-checks it.
     */
    public SetProxyHostSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetProxyHostSettingAction setProxyHostSettingAction = new SetProxyHostSettingAction(this.value, continuation);
        setProxyHostSettingAction.L$0 = obj;
        return setProxyHostSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ClassCastException here if the first argument is not MutablePreferences.
        SetProxyHostSettingAction setProxyHostSettingAction = (SetProxyHostSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored; Unit is returned either way.
        setProxyHostSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before writing.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.PROXY_HOST, this.value);
        return Unit.INSTANCE;
    }
}
