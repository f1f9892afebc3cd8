/*
 * Edit block that writes a boolean to PrefKeys.COLLECTION_GRID: the flag is captured at
 * construction, create copies it into a fresh instance whose L$0 holds the MutablePreferences, and
 * invoke runs that copy directly and returns Unit.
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
 * Preferences edit that writes enabled under PrefKeys.COLLECTION_GRID. false is stored explicitly, not
 * as a removal.
 */
public final class SetCollectionGridSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create; invokeSuspend dereferences it, so it must be set before the body
     * runs.
     */
    public Object L$0;
    public final boolean enabled;

    public SetCollectionGridSettingAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetCollectionGridSettingAction setCollectionGridSettingAction = new SetCollectionGridSettingAction(this.enabled, continuation);
        setCollectionGridSettingAction.L$0 = obj;
        return setCollectionGridSettingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for anything other than MutablePreferences.
        SetCollectionGridSettingAction setCollectionGridSettingAction = (SetCollectionGridSettingAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setCollectionGridSettingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes for the Unit that invoke supplies; only a failed Result is rethrown.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.COLLECTION_GRID, this.enabled);
        return Unit.INSTANCE;
    }
}
