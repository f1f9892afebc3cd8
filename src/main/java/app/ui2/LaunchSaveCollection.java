/*
 * Turns a four-argument callback into a coroutine launch. The subject id, the app, the three
 * states and the snackbar host are fixed when the object is built. Each call adds that call's
 * status, comment, rating and tags, builds one SaveCollectionJob and returns Unit at once. The
 * call does not wait for the job, so its changes to the states and the snackbar come later, in
 * scope's context.
 */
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
 * Four-argument callback that launches one SaveCollectionJob in scope per call. It combines the
 * fixed page and states with the per-call values.
 */
public final class LaunchSaveCollection implements Function4<Object, Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final App app;
    public final int subjectId;
    public final MutableState state;
    public final MutableState commentState;
    public final MutableState tagState;
    public final SnackbarHostState snackbarHostState;

    public LaunchSaveCollection(CoroutineScope scope, App app, int subjectId, MutableState state, MutableState commentState, MutableState tagState, SnackbarHostState snackbarHostState) {
        this.scope = scope;
        this.app = app;
        this.subjectId = subjectId;
        this.state = state;
        this.commentState = commentState;
        this.tagState = tagState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object status, Object comment, Object rating, Object tags) {
        // The callback receives status, comment, rating, tags, but the job takes status, rating,
        // comment, tags, so the order is swapped here. A value of the wrong type throws
        // ClassCastException on the caller's thread before anything launches, while null passes
        // each cast.
        SaveCollectionJob job = new SaveCollectionJob(this.app, subjectId, (Integer) status, (Integer) rating, (String) comment, (List) tags, state, commentState, tagState, snackbarHostState);
        // An empty context with the DEFAULT start runs the job in scope's own context and
        // schedules it at once. If scope is already cancelled, the job's body never runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
