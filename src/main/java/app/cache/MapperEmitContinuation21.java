/*
 * Resume state for PreferenceFlowMapper.emit: invokeSuspend records the incoming result, flags
 * label and calls emit once more with null and this object, passing its return value back.
 */
package app.cache;

import app.datastore.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperEmitContinuation21 extends ContinuationImpl {
    public int label;
    public final PreferenceFlowMapper owner;
    public Object result;

    public MapperEmitContinuation21(PreferenceFlowMapper owner, Continuation completion) {
        super(completion);
        // Final field, so resumes always go to the mapper given here.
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
