package app.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences edit that writes value under PrefKeys.SETTING_11, overwriting any previous value for
 * that key.
 */
public final class SetStringSettingActionS extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String value;

    public SetStringSettingActionS(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance copies value, and L$0 keeps the editor handed to create.
        SetStringSettingActionS setStringSettingActionS = new SetStringSettingActionS(this.value, continuation);
        setStringSettingActionS.L$0 = obj;
        return setStringSettingActionS;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStringSettingActionS setStringSettingActionS = (SetStringSettingActionS) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setStringSettingActionS.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before writing. The string is stored exactly as given, without
        // trimming or checks.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.SETTING_11, this.value);
        return Unit.INSTANCE;
    }
}
