/*
 * Resume state for PreferenceFlowMapper.emit: each resume keeps the value it receives in result,
 * flags label and re-enters emit with null and this object.
 */
package app.cache;

import app.datastore.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperEmitContinuation20 extends ContinuationImpl {
    public int label;
    public final PreferenceFlowMapper owner;
    public Object result;

    public MapperEmitContinuation20(PreferenceFlowMapper owner, Continuation completion) {
        super(completion);
        // Fixed at construction, so every resume targets this one mapper.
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
