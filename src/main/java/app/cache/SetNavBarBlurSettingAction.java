/*
 * Clamps a percentage and writes it to a preferences editor as one coroutine step. invoke passes
 * the editor to create, which builds a fresh instance holding it in L$0, then runs invokeSuspend
 * on that copy with Unit. invokeSuspend casts L$0 back and writes the clamped value, so create
 * must run first.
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
 * Preferences edit that stores percent under PrefKeys.NAV_BAR_BLUR, always within 0..100.
 */
public final class SetNavBarBlurSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays null on the instance the caller builds; only copies made by create hold the editor.
     */
    public Object L$0;
    public final int percent;

    public SetNavBarBlurSettingAction(int percent, Continuation continuation) {
        super(2, continuation);
        this.percent = percent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance copies percent, and L$0 holds the editor for invokeSuspend.
        SetNavBarBlurSettingAction setNavBarBlurSettingAction = new SetNavBarBlurSettingAction(this.percent, continuation);
        setNavBarBlurSettingAction.L$0 = obj;
        return setNavBarBlurSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a MutablePreferences fails this cast with
        // ClassCastException.
        SetNavBarBlurSettingAction setNavBarBlurSettingAction = (SetNavBarBlurSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setNavBarBlurSettingAction.invokeSuspend(unit);
        // Returns Unit itself; invokeSuspend's own result is dropped.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Input is clamped, not rejected. For example, 250 stores 100, -1 stores 0 and 75 stores
        // 75.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.NAV_BAR_BLUR, new Integer(RangesKt.coerceIn(this.percent, 0, 100)));
        return Unit.INSTANCE;
    }
}
