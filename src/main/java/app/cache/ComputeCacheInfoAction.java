/*
 * Coroutine body that measures image_cache and network_cache under the app cache dir with
 * CacheManager.dirSize and returns their sizes as a CacheInfo. Unlike the clear actions, invoke
 * returns the body's result, so callers get the CacheInfo rather than Unit.
 */
package app.cache;

import android.content.Context;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComputeCacheInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheManager cacheManager;

    public ComputeCacheInfoAction(CacheManager manager, Continuation continuation) {
        super(2, continuation);
        this.cacheManager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComputeCacheInfoAction(this.cacheManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeCacheInfoAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null manager fails here before any size is read.
        this.cacheManager.getClass();
        Context context = this.cacheManager.context;
        // The coil directory is not measured, so the sizes cover these two directories only.
        long imageSize = CacheManager.dirSize(this.cacheManager, new File(context.getCacheDir(), "image_cache"));
        long networkSize = CacheManager.dirSize(this.cacheManager, new File(context.getCacheDir(), "network_cache"));
        // Total is the plain sum; e.g. 1024 and 2048 give CacheInfo(3072, 1024, 2048).
        return new CacheInfo(imageSize + networkSize, imageSize, networkSize);
    }
}
