package app.cache;

import app.datastore.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for PreferenceFlowMapper.emit. invokeSuspend records the result, sets the resumed
 * flag and calls emit again, passing itself.
 */
public final class ClearNetworkCacheContinuation extends ContinuationImpl {
    public int label;
    public final PreferenceFlowMapper manager;
    public Object result;

    public ClearNetworkCacheContinuation(PreferenceFlowMapper manager, Continuation completion) {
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
