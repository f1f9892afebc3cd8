/*
 * Coroutine body that deletes only network_cache under the app cache dir and then calls onProgress
 * once with 1.0. create copies the manager and callback into a new instance, and invoke runs that
 * copy to completion and returns Unit; the body never suspends.
 */
package app.cache;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearNetworkCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheManager cacheManager;
    public final Function1 onProgress;

    public ClearNetworkCacheAction(CacheManager manager, Function1 onProgress, Continuation continuation) {
        super(2, continuation);
        this.cacheManager = manager;
        this.onProgress = onProgress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearNetworkCacheAction(this.cacheManager, this.onProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearNetworkCacheAction clearNetworkCacheAction = (ClearNetworkCacheAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearNetworkCacheAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; from invoke the value is Unit, so it passes.
        ResultKt.throwOnFailure(obj);
        // A null manager fails here with NullPointerException before the directory is touched.
        this.cacheManager.getClass();
        // No existence check is made; a missing directory is left for deleteDir to handle.
        CacheManager.deleteDir(new File(this.cacheManager.context.getCacheDir(), "network_cache"));
        this.onProgress.invoke(new Float(1.0f));
        return Unit.INSTANCE;
    }
}
