package app.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences edit that removes four settings keys. Every other key is kept as it is.
 */
public final class ResetSettingsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * The caller passes the arity, but create always uses 2.
     */
    public ResetSettingsAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetSettingsAction resetSettingsAction = new ResetSettingsAction(2, continuation);
        // L$0 carries the editor passed to create into invokeSuspend.
        resetSettingsAction.L$0 = obj;
        return resetSettingsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSettingsAction resetSettingsAction = (ResetSettingsAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetSettingsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        // All four removals go to the same editor, after a failed result has already been
        // rethrown.
        settingsEditor.remove(PrefKeys.SETTING_1);
        settingsEditor.remove(PrefKeys.SETTING_2);
        settingsEditor.remove(PrefKeys.SETTING_3);
        settingsEditor.remove(PrefKeys.SETTING_4);
        return Unit.INSTANCE;
    }
}
