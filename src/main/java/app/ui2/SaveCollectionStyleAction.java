/*
 * Click callback for the dialog. The launch does not wait: the returned Job is dropped, so the
 * dialog state becomes false as soon as the coroutine is scheduled, before the save has finished
 * or even started.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import com.prireren.ywylite.App;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a style-saving job in scope and closes the dialog. Kind 0 uses SaveCollectionGridCoroutine;
 * any other kind uses SaveCollectionGridJob.
 */
public final class SaveCollectionStyleAction implements Function0 {
    public final int kind;
    public final App app;
    public final CoroutineScope scope;
    /**
     * Passed unchanged to whichever job is launched.
     */
    public final boolean grid;
    public final MutableState state;

    public SaveCollectionStyleAction(CoroutineScope scope, App app, boolean grid, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.grid = grid;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState dialogState = this.state;
        CoroutineScope launchScope = this.scope;
        boolean grid = this.grid;
        App app = this.app;
        switch (kind) {
            case 0:
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCollectionGridCoroutine(app, grid));
                // Setting the state after the launch means the save is already queued when the
                // dialog closes and recomposition begins.
                dialogState.setValue(Boolean.FALSE);
                return unit;
            default:
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCollectionGridJob(app, grid));
                dialogState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
