package app.ui2;

import H2.Unit;
import N.MutableState;
import U2.Function1;
import com.prireren.ywylite.App;

/**
 * Page callback: each call launches a PageLoadCoroutine for the given page in scope and returns at
 * once.
 */
public final class LaunchPageAction implements Function1 {
    public final k3.d_2 scope;
    public final Function1 onSelect;
    public final App app;
    public final J.u3_2 callback;
    public final MutableState state;

    public LaunchPageAction(k3.d_2 scope, Function1 onSelect, App app, J.u3_2 callback, MutableState state) {
        this.scope = scope;
        this.onSelect = onSelect;
        this.app = app;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, since it is unboxed here.
        PageLoadCoroutine coroutine = new PageLoadCoroutine(this.onSelect, ((Integer) obj).intValue(), this.app, this.callback, this.state, null);
        f3.E_2.w(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
