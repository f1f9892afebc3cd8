/*
 * Holds the suspended state of EpisodeListLoader.load: the resumed result, a label whose top bit
 * is used as a flag, and fields for values kept across suspension.
 */
package app.ui2;

import L2.Continuation;
import N2.ContinuationImpl;
import app.bangumi.ApiService;
import f3.CoroutineScope;
import java.util.Iterator;

public final class EpisodeListContinuation extends ContinuationImpl {
    public final EpisodeListLoader owner;
    public Object result;
    public int labelState;
    public String title;
    public ApiService episode;
    public CoroutineScope client;
    public N.b0_2 settings;
    public Iterator iterator;
    public int index;

    public EpisodeListContinuation(EpisodeListLoader owner, Continuation d) {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Resuming goes back through load, passing this frame instead of a new one.
        this.labelState |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
