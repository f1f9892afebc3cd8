package app.ui2;

import H2.Unit;
import N.MutableState;
import com.prireren.ywylite.App;

import java.util.List;

/**
 * Four-argument callback that launches one SubjectLoadCoroutine in scope per call. It combines the
 * fixed page and states with the per-call values.
 */
public final class LaunchSubjectLoad implements U2.g_2 {
    public final k3.d_2 scope;
    public final App app;
    public final int pageId;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final J.u3_2 callback;

    public LaunchSubjectLoad(k3.d_2 scope, App app, int n, MutableState state1, MutableState state2, MutableState state3, J.u3_2 callback) {
        this.scope = scope;
        this.app = app;
        this.pageId = n;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.callback = callback;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument positions are reordered: the first and third must be Integers, the second a
        // String, the fourth a List.
        SubjectLoadCoroutine coroutine = new SubjectLoadCoroutine(this.app, pageId, (Integer) obj, (Integer) obj3, (String) obj2, (List) obj4, state1, state2, state3, callback, null);
        // Fire-and-forget: returns before the load runs.
        f3.E_2.w(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
