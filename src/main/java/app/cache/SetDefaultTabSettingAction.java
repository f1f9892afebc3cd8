/*
 * Edit block that writes a String to PrefKeys.DEFAULT_TAB: create copies value into a new instance
 * and binds the MutablePreferences into L$0, then invoke runs it without suspending and returns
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
 * Preferences edit that writes value under PrefKeys.DEFAULT_TAB, replacing any earlier value for
 * that key.
 */
public final class SetDefaultTabSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String value;

    /**
     * value is later passed to set without any null or content check.
     */
    public SetDefaultTabSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDefaultTabSettingAction setDefaultTabSettingAction = new SetDefaultTabSettingAction(this.value, continuation);
        // This receiver is what invokeSuspend edits; without it the write would hit null.
        setDefaultTabSettingAction.L$0 = obj;
        return setDefaultTabSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDefaultTabSettingAction setDefaultTabSettingAction = (SetDefaultTabSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is discarded; callers always get Unit.
        setDefaultTabSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.DEFAULT_TAB, this.value);
        return Unit.INSTANCE;
    }
}
