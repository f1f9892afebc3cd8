/*
 * Resume state for PreferenceFlowMapper.emit: on resume, invokeSuspend saves the incoming result,
 * flags label and calls emit again with null and this object, returning whatever emit returns.
 */
package app.cache;

import app.datastore.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperEmitContinuation19 extends ContinuationImpl {
    public int label;
    public final PreferenceFlowMapper owner;
    public Object result;

    public MapperEmitContinuation19(PreferenceFlowMapper owner, Continuation completion) {
        super(completion);
        // owner is final, so resumes always reach the same mapper.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
