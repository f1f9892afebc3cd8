/*
 * Continuation for PreferenceFlowMapper.emit. Resumption records the result, ORs Integer.MIN_VALUE
 * into label to flag it, and re-enters emit on the owner, passing this frame.
 */
package app.cache;

import app.datastore.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperEmitContinuation15 extends ContinuationImpl {
    public final PreferenceFlowMapper owner;
    public Object result;
    public int label;

    public MapperEmitContinuation15(PreferenceFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
