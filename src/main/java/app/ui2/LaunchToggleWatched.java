/*
 * Adapts a one-argument episode callback to a coroutine launch. The scope, the canMark function,
 * the app, the snackbar host and the state are fixed when the object is built, and each call hands
 * them unchanged to a new ToggleWatchedJob.
 */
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
 * Episode callback: each call launches a ToggleWatchedJob for the given episode in scope and returns at
 * once.
 */
public final class LaunchToggleWatched implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final Function1 canMark;
    public final App app;
    public final SnackbarHostState snackbarHostState;
    public final MutableState state;

    public LaunchToggleWatched(CoroutineScope scope, Function1 canMark, App app, SnackbarHostState snackbarHostState, MutableState state) {
        this.scope = scope;
        this.canMark = canMark;
        this.app = app;
        this.snackbarHostState = snackbarHostState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object episodeId) {
        // The argument must be an Integer: intValue() unboxes it, so null throws
        // NullPointerException and any other type throws ClassCastException, both before the
        // launch.
        ToggleWatchedJob job = new ToggleWatchedJob(this.canMark, ((Integer) episodeId).intValue(), this.app, this.snackbarHostState, this.state);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
