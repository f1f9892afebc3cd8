package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * Writes one long under LONG_KEY to the settings editor passed in as receiver.
 */
public final class LongPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public Object receiver;

    public LongPrefSetter(long j, Continuation continuation) {
        super(2, continuation);
        this.value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance that binds the given editor and keeps the same value.
        LongPrefSetter longPrefSetter = new LongPrefSetter(this.value, continuation);
        longPrefSetter.receiver = obj;
        return longPrefSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences settingsEditor = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        LongPrefSetter longPrefSetter = (LongPrefSetter) create(settingsEditor, continuation);
        Unit unit = Unit.INSTANCE;
        // The result is dropped, and Unit is returned directly, which is what invokeSuspend
        // yields.
        longPrefSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefKeys.LONG_KEY, new Long(this.value));
        return Unit.INSTANCE;
    }
}
