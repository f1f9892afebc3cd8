/*
 * Edit block that writes a theme string to PrefKeys.THEME: create carries value into a fresh
 * instance whose L$0 is the MutablePreferences to change, and invoke runs that instance straight
 * through and returns Unit.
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
 * Preferences edit that writes value under PrefKeys.THEME, replacing any previous value for
 * that key.
 */
public final class SetThemeSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String value;

    /**
     * The value is neither checked nor mapped; it reaches set unchanged.
     */
    public SetThemeSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetThemeSettingAction setThemeSettingAction = new SetThemeSettingAction(this.value, continuation);
        setThemeSettingAction.L$0 = obj;
        return setThemeSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException for a first argument that is not MutablePreferences.
        SetThemeSettingAction setThemeSettingAction = (SetThemeSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setThemeSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; with invoke's Unit the write below proceeds.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.THEME, this.value);
        // The body never suspends, returning Unit right after the write.
        return Unit.INSTANCE;
    }
}
