/*
 * Edit block for the proxy flag at PrefKeys.PROXY_ENABLED: the boolean is fixed at construction,
 * create clones it into a new instance with the MutablePreferences in L$0, and invoke runs that
 * clone to the end and returns Unit.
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
 * Preferences edit that writes enabled under PrefKeys.PROXY_ENABLED. false is stored explicitly
 * rather than removing the key.
 */
public final class SetProxyEnabledSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create and read once by invokeSuspend as the MutablePreferences to change.
     */
    public Object L$0;
    public final boolean enabled;

    public SetProxyEnabledSettingAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetProxyEnabledSettingAction setProxyEnabledSettingAction = new SetProxyEnabledSettingAction(this.enabled, continuation);
        setProxyEnabledSettingAction.L$0 = obj;
        return setProxyEnabledSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than MutablePreferences as the first argument throws ClassCastException
        // here.
        SetProxyEnabledSettingAction setProxyEnabledSettingAction = (SetProxyEnabledSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setProxyEnabledSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed Result is rethrown; invoke's Unit lets the write proceed.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.PROXY_ENABLED, this.enabled);
        return Unit.INSTANCE;
    }
}
