package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * Writes one string under FIRST_STRING_KEY to the settings editor passed in as receiver.
 */
public final class StringPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public Object receiver;

    public StringPrefSetter(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringPrefSetter stringPrefSetter = new StringPrefSetter(this.value, continuation);
        // The editor arrives as the receiver, and the value is carried over from this instance.
        stringPrefSetter.receiver = obj;
        return stringPrefSetter;
    }

    @Override
    public final Object invoke(Object settingsEditor, Object continuation) {
        return ((StringPrefSetter) create((MutablePreferences) settingsEditor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.FIRST_STRING_KEY, this.value);
        return Unit.INSTANCE;
    }
}
