/*
 * Resume state for CacheManager.clearAllCache: each resume records the incoming result, flags
 * label and calls clearAllCache again with null and this object.
 */
package app.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ClearAllCacheContinuation extends ContinuationImpl {
    public CacheManager L$0;
    public Function1 L$1;
    public long J;
    public int label;
    public final CacheManager manager;
    public Object result;

    public ClearAllCacheContinuation(CacheManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        // manager is final, so every resume goes to the same CacheManager.
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.manager.clearAllCache(null, this);
    }
}
