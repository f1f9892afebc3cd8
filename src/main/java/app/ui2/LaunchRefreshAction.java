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
 * Launches a refresh coroutine in scope and closes the dialog. Kind 0 uses ReloadOnStartCoroutine;
 * any other kind uses RefreshJob2.
 */
public final class LaunchRefreshAction implements Function0 {
    public final int kind;
    public final App app;
    public final CoroutineScope scope;
    /**
     * Passed through unchanged to the launched coroutine.
     */
    public final boolean refreshing;
    public final MutableState state;

    public LaunchRefreshAction(CoroutineScope scope, App app, boolean bl, MutableState state, int n) {
        this.kind = n;
        this.scope = scope;
        this.app = app;
        this.refreshing = bl;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState dialogState = this.state;
        CoroutineScope launchScope = this.scope;
        boolean bl = this.refreshing;
        App app = this.app;
        switch (kind) {
            case 0:
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadOnStartCoroutine(app, bl));
                // The dialog closes right after the launch, without waiting for the coroutine to
                // finish.
                dialogState.setValue(Boolean.FALSE);
                return unit;
            default:
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob2(app, bl));
                dialogState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
