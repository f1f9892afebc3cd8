package app.ui2;

import H2.Unit;
import N.MutableState;
import U2.Function0;
import com.prireren.ywylite.App;

import java.util.List;

/**
 * Launches a refresh coroutine in scope and closes the dialog. Kind 0 uses ReloadOnStartCoroutine;
 * any other kind uses RefreshJob2.
 */
public final class LaunchRefreshAction implements Function0 {
    public final int kind;
    public final App app;
    public final k3.d_2 scope;
    /**
     * Passed through unchanged to the launched coroutine.
     */
    public final boolean refreshing;
    public final MutableState state;

    public LaunchRefreshAction(k3.d_2 scope, App app, boolean bl, MutableState state, int n) {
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
        k3.d_2 launchScope = this.scope;
        boolean bl = this.refreshing;
        App app = this.app;
        switch (kind) {
            case 0:
                f3.E_2.w(launchScope, null, null, new ReloadOnStartCoroutine(app, bl, null), 3);
                List emptyList = ListDefaults.EMPTY;
                // The dialog closes right after the launch, without waiting for the coroutine to
                // finish.
                dialogState.setValue(Boolean.FALSE);
                return unit;
            default:
                f3.E_2.w(launchScope, null, null, new RefreshJob2(app, bl, null), 3);
                List emptyList2 = ListDefaults.EMPTY;
                dialogState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
