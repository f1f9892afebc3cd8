/*
 * Stores a long value into a preferences edit through a two-argument suspend lambda. The caller
 * supplies the mutable preferences first. A fresh copy bound to them performs one synchronous
 * write.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * Writes one long under TOKEN_EXPIRY to the settings editor passed in as receiver.
 */
public final class TokenExpiryPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public Object receiver;

    public TokenExpiryPrefSetter(long value, Continuation continuation) {
        // Arity 2 matches the (preferences, continuation) pair received by invoke.
        super(2, continuation);
        this.value = value;
    }

    /**
     * Builds a new instance with the same long and sets the receiver on the copy, not on this
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TokenExpiryPrefSetter tokenExpiryPrefSetter = new TokenExpiryPrefSetter(this.value, continuation);
        tokenExpiryPrefSetter.receiver = obj;
        return tokenExpiryPrefSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences settingsEditor = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        TokenExpiryPrefSetter tokenExpiryPrefSetter = (TokenExpiryPrefSetter) create(settingsEditor, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend cannot suspend, so its result is ignored and Unit is returned.
        tokenExpiryPrefSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value first. The long is then boxed into a Long, because the
        // preferences setter takes an object value.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefKeys.TOKEN_EXPIRY, new Long(this.value));
        return Unit.INSTANCE;
    }
}
