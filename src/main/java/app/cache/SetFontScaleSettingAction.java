/*
 * Edit block that stores a float under PrefKeys.FONT_SCALE: create carries scale into a fresh
 * instance with the MutablePreferences in L$0, and invoke runs that body straight through and
 * returns Unit.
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
 * Preferences edit that stores scale under PrefKeys.FONT_SCALE, replacing any earlier value for
 * that key.
 */
public final class SetFontScaleSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final float scale;

    /**
     * No range check is made; whatever float is given, e.g. 1.25, is boxed and stored unchanged.
     */
    public SetFontScaleSettingAction(float scale, Continuation continuation) {
        super(2, continuation);
        this.scale = scale;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFontScaleSettingAction setFontScaleSettingAction = new SetFontScaleSettingAction(this.scale, continuation);
        setFontScaleSettingAction.L$0 = obj;
        return setFontScaleSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to MutablePreferences throws ClassCastException for any other
        // type.
        SetFontScaleSettingAction setFontScaleSettingAction = (SetFontScaleSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFontScaleSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit from invoke passes through, and the write that
        // follows then runs.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.FONT_SCALE, new Float(this.scale));
        return Unit.INSTANCE;
    }
}
