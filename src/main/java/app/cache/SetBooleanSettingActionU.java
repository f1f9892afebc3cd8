package app.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences edit that writes enabled under PrefKeys.SETTING_13. false is stored explicitly
 * rather than removing the key.
 */
public final class SetBooleanSettingActionU extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean enabled;

    public SetBooleanSettingActionU(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies enabled into the fresh instance and keeps the editor in L$0 for invokeSuspend.
        SetBooleanSettingActionU setBooleanSettingActionU = new SetBooleanSettingActionU(this.enabled, continuation);
        setBooleanSettingActionU.L$0 = obj;
        return setBooleanSettingActionU;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBooleanSettingActionU setBooleanSettingActionU = (SetBooleanSettingActionU) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBooleanSettingActionU.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown first, so the flag is written only when the run starts
        // successfully.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.SETTING_13, this.enabled);
        return Unit.INSTANCE;
    }
}
