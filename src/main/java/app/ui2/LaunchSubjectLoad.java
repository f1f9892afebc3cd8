package app.ui2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import com.prireren.ywylite.App;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

/**
 * Four-argument callback that launches one SubjectLoadCoroutine in scope per call. It combines the
 * fixed page and states with the per-call values.
 */
public final class LaunchSubjectLoad implements Function4<Object, Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final App app;
    public final int pageId;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final SnackbarHostState callback;

    public LaunchSubjectLoad(CoroutineScope scope, App app, int n, MutableState state1, MutableState state2, MutableState state3, SnackbarHostState callback) {
        this.scope = scope;
        this.app = app;
        this.pageId = n;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument positions are reordered: the first and third must be Integers, the second a
        // String, the fourth a List.
        CollectEpisodeJob coroutine = new CollectEpisodeJob(this.app, pageId, (Integer) obj, (Integer) obj3, (String) obj2, (List) obj4, state1, state2, state3, callback);
        // Fire-and-forget: returns before the load runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
