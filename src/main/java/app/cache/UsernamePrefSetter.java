/*
 * Stores a username string into a preferences edit through a two-argument suspend lambda. The
 * caller passes the mutable preferences first, and a new copy bound to them writes the value once.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * Writes one string under USERNAME to the settings editor passed in as receiver.
 */
public final class UsernamePrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public Object receiver;

    public UsernamePrefSetter(String value, Continuation continuation) {
        // Arity 2 matches the (preferences, continuation) pair that invoke takes.
        super(2, continuation);
        this.value = value;
    }

    /**
     * Creates a copy carrying the same string and binds the receiver to that copy only.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernamePrefSetter usernamePrefSetter = new UsernamePrefSetter(this.value, continuation);
        usernamePrefSetter.receiver = obj;
        return usernamePrefSetter;
    }

    @Override
    public final Object invoke(Object settingsEditor, Object continuation) {
        // Returns invokeSuspend's result directly, which is always Unit.
        return ((UsernamePrefSetter) create((MutablePreferences) settingsEditor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.USERNAME, this.value);
        return Unit.INSTANCE;
    }
}
