package app.cache;

import app.datastore.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of a suspended PreferenceFlowMapper.emit call. On resumption it stores the incoming
 * result and re-enters emit with itself.
 */
public final class ClearImageCacheContinuation extends ContinuationImpl {
    public int label;
    public final PreferenceFlowMapper manager;
    public Object result;

    public ClearImageCacheContinuation(PreferenceFlowMapper manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.manager.emit(null, this);
    }
}
