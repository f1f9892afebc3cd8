/*
 * Coroutine body that deletes the coil, image_cache and network_cache directories under the app
 * cache dir, then reports completion once through onProgress with 1.0. create copies the manager
 * and callback into a fresh instance for each run, and invoke runs that instance straight through;
 * the body never suspends.
 */
package app.cache;

import android.content.Context;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearAllCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheManager cacheManager;
    public final Function1 onProgress;

    public ClearAllCacheAction(CacheManager manager, Function1 onProgress, Continuation continuation) {
        super(2, continuation);
        this.cacheManager = manager;
        this.onProgress = onProgress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAllCacheAction(this.cacheManager, this.onProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAllCacheAction clearAllCacheAction = (ClearAllCacheAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearAllCacheAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; from invoke it is always Unit, so this
        // passes.
        ResultKt.throwOnFailure(obj);
        // Dereferences the manager, so a null one fails here with NullPointerException before any
        // file is deleted.
        this.cacheManager.getClass();
        Context context = this.cacheManager.context;
        File file = new File(context.getCacheDir(), "coil");
        // Only coil is checked for existence; the other two paths go to deleteDir unchecked.
        if (file.exists()) {
            CacheManager.deleteDir(file);
        }
        CacheManager.deleteDir(new File(context.getCacheDir(), "image_cache"));
        CacheManager.deleteDir(new File(context.getCacheDir(), "network_cache"));
        // Progress is reported once, after all three deletions; if any deleteDir call throws, the
        // callback is never reached.
        this.onProgress.invoke(new Float(1.0f));
        return Unit.INSTANCE;
    }
}
