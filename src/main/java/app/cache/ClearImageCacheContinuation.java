/*
 * Resume state for CacheManager.clearImageCache: on resume it saves the incoming result, flags
 * label and calls clearImageCache again with null and this object.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ClearImageCacheContinuation extends ContinuationImpl {
    public CacheManager L$0;
    public Function1 L$1;
    public long J;
    public int label;
    public final CacheManager manager;
    public Object result;

    public ClearImageCacheContinuation(CacheManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        // Final, so every resume returns to the manager given here.
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.manager.clearImageCache(null, this);
    }
}
