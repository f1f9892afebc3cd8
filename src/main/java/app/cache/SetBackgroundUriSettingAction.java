/*
 * Edit block for the stored background URI: create binds the MutablePreferences to change into L$0
 * of a fresh instance carrying the same value, and invoke runs that instance at once and returns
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
 * Preferences edit for PrefKeys.BACKGROUND_URI in which a null value clears the key instead of writing
 * it.
 */
public final class SetBackgroundUriSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences received by create; invokeSuspend reads it back with a cast.
     */
    public Object L$0;
    public final String value;

    public SetBackgroundUriSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBackgroundUriSettingAction setBackgroundUriSettingAction = new SetBackgroundUriSettingAction(this.value, continuation);
        setBackgroundUriSettingAction.L$0 = obj;
        return setBackgroundUriSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences makes this cast throw
        // ClassCastException.
        SetBackgroundUriSettingAction setBackgroundUriSettingAction = (SetBackgroundUriSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBackgroundUriSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        String str = this.value;
        // An empty string is not null, so it is written rather than removed.
        if (str != null) {
            settingsEditor.set(PrefKeys.BACKGROUND_URI, str);
        } else {
            settingsEditor.remove(PrefKeys.BACKGROUND_URI);
        }
        return Unit.INSTANCE;
    }
}
