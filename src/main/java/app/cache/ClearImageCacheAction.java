/*
 * Coroutine body that deletes the coil and image_cache directories under the app cache dir,
 * leaving network_cache alone, then calls onProgress once with 1.0. invoke makes a fresh copy
 * through create and runs it straight through; nothing here suspends.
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

public final class ClearImageCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheManager cacheManager;
    public final Function1 onProgress;

    public ClearImageCacheAction(CacheManager manager, Function1 onProgress, Continuation continuation) {
        super(2, continuation);
        this.cacheManager = manager;
        this.onProgress = onProgress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearImageCacheAction(this.cacheManager, this.onProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearImageCacheAction clearImageCacheAction = (ClearImageCacheAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearImageCacheAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        // Dereferences the manager, so a null one fails before any deletion.
        this.cacheManager.getClass();
        Context context = this.cacheManager.context;
        File file = new File(context.getCacheDir(), "coil");
        // coil is deleted only when present; image_cache is handed to deleteDir without that
        // check.
        if (file.exists()) {
            CacheManager.deleteDir(file);
        }
        CacheManager.deleteDir(new File(context.getCacheDir(), "image_cache"));
        // Fires after both deletions, so a throwing deleteDir skips it.
        this.onProgress.invoke(new Float(1.0f));
        return Unit.INSTANCE;
    }
}
