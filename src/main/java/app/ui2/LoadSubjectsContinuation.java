package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSubjectsContinuation extends ContinuationImpl {
    public MutableState owner;
    public Object result;
    public int labelState;

    public LoadSubjectsContinuation(Continuation d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sets the top bit of labelState, keeping the lower bits, then re-enters loadSubjects with
        // null arguments and this object.
        this.labelState |= Integer.MIN_VALUE;
        return SearchScreenKt.loadSubjects(null, null, null, null, this);
    }
}
