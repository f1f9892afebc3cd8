/*
 * Compiled form of a Kotlin suspend lambda that writes the captured string under
 * PrefKeys.API_SERVER in a MutablePreferences edit: invoke calls create to bind the preferences,
 * then runs invokeSuspend, which finishes without suspending.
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
 * Preferences edit that writes value under PrefKeys.API_SERVER, overwriting any previous value for
 * that key.
 */
public final class SetApiServerSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences receiver and is set only by create, so invokeSuspend must run
     * on an instance made there.
     */
    public Object L$0;
    public final String value;

    public SetApiServerSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetApiServerSettingAction setApiServerSettingAction = new SetApiServerSettingAction(this.value, continuation);
        setApiServerSettingAction.L$0 = obj;
        return setApiServerSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call binds that call's preferences without touching this instance's
        // L$0.
        SetApiServerSettingAction setApiServerSettingAction = (SetApiServerSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setApiServerSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.API_SERVER, this.value);
        return Unit.INSTANCE;
    }
}
