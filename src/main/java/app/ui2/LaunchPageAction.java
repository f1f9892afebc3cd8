package app.ui2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import com.prireren.ywylite.App;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Page callback: each call launches a PageLoadCoroutine for the given page in scope and returns at
 * once.
 */
public final class LaunchPageAction implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final Function1 onSelect;
    public final App app;
    public final SnackbarHostState callback;
    public final MutableState state;

    public LaunchPageAction(CoroutineScope scope, Function1 onSelect, App app, SnackbarHostState callback, MutableState state) {
        this.scope = scope;
        this.onSelect = onSelect;
        this.app = app;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, since it is unboxed here.
        PageLoadCoroutine coroutine = new PageLoadCoroutine(this.onSelect, ((Integer) obj).intValue(), this.app, this.callback, this.state);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
