/*
 * Stores a boolean flag into a preferences edit through a two-argument suspend lambda. The caller
 * passes the mutable preferences first. A new copy bound to them writes the captured value once,
 * without suspending.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * Writes one boolean under TIMELINE_RAIL to the settings editor passed in as receiver.
 */
public final class TimelineRailPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public Object receiver;

    public TimelineRailPrefSetter(boolean value, Continuation continuation) {
        // Arity 2 matches the (preferences, continuation) pair given to invoke.
        super(2, continuation);
        this.value = value;
    }

    /**
     * Copies the captured boolean into a new instance and binds the receiver there; this instance
     * stays unbound.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimelineRailPrefSetter timelineRailPrefSetter = new TimelineRailPrefSetter(this.value, continuation);
        timelineRailPrefSetter.receiver = obj;
        return timelineRailPrefSetter;
    }

    @Override
    public final Object invoke(Object settingsEditor, Object continuation) {
        // Returns whatever invokeSuspend yields, which here is always Unit.
        return ((TimelineRailPrefSetter) create((MutablePreferences) settingsEditor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before the receiver is touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(PrefKeys.TIMELINE_RAIL, this.value);
        return Unit.INSTANCE;
    }
}
