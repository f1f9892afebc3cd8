package app.ui2;

import L2.Continuation;
import N2.ContinuationImpl;

public final class EpisodeLoadContinuation extends ContinuationImpl {
    public N.b0_2 owner;
    public Object result;
    public int labelState;

    public EpisodeLoadContinuation(Continuation d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sets the top bit of labelState, keeping the lower bits, then re-enters loadProgress with
        // null arguments and this object.
        this.labelState |= Integer.MIN_VALUE;
        return ProgressRepository.loadProgress(null, null, null, null, this);
    }
}
