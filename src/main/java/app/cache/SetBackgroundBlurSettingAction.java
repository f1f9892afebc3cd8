/*
 * Sets the background blur through a settings edit. create binds an editor to a fresh copy of the
 * action, invoke runs that copy's invokeSuspend once with Unit, and invokeSuspend clamps percent
 * and stores it under BACKGROUND_BLUR.
 */
package app.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Preferences edit that stores percent under PrefKeys.BACKGROUND_BLUR, always within 0..100.
 */
public final class SetBackgroundBlurSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the editor handed to create. It stays null on an instance built directly, so
     * invokeSuspend must run on an instance returned by create.
     */
    public Object L$0;
    public final int percent;

    public SetBackgroundBlurSettingAction(int percent, Continuation continuation) {
        super(2, continuation);
        this.percent = percent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance copies percent, and L$0 keeps the editor for invokeSuspend.
        SetBackgroundBlurSettingAction setBackgroundBlurSettingAction = new SetBackgroundBlurSettingAction(this.percent, continuation);
        setBackgroundBlurSettingAction.L$0 = obj;
        return setBackgroundBlurSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a MutablePreferences and a Continuation
        // throws ClassCastException here.
        SetBackgroundBlurSettingAction setBackgroundBlurSettingAction = (SetBackgroundBlurSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBackgroundBlurSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Out-of-range input is clamped, not rejected. For example, 150 stores 100, -5 stores 0
        // and 42 stores 42.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.BACKGROUND_BLUR, new Integer(RangesKt.coerceIn(this.percent, 0, 100)));
        // Unit is returned only after the set call, so the write is already in the editor when the
        // edit completes.
        return Unit.INSTANCE;
    }
}
