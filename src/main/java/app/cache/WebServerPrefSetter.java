/*
 * Stores a server address string into a preferences edit through a two-argument suspend lambda.
 * The caller supplies the mutable preferences first. A fresh copy bound to them performs one
 * synchronous write.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * Writes one string under WEB_SERVER to the settings editor passed in as receiver.
 */
public final class WebServerPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public Object receiver;

    public WebServerPrefSetter(String value, Continuation continuation) {
        // Arity 2 matches the (preferences, continuation) pair handed to invoke.
        super(2, continuation);
        this.value = value;
    }

    /**
     * Returns a new instance with the same string and the receiver set on it. This instance's
     * receiver is unchanged.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebServerPrefSetter webServerPrefSetter = new WebServerPrefSetter(this.value, continuation);
        webServerPrefSetter.receiver = obj;
        return webServerPrefSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences settingsEditor = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        WebServerPrefSetter webServerPrefSetter = (WebServerPrefSetter) create(settingsEditor, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is discarded and Unit is returned
        // directly.
        webServerPrefSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, so no write happens then.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefKeys.WEB_SERVER, this.value);
        return Unit.INSTANCE;
    }
}
