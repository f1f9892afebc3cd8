package app.ui2;

import com.prireren.ywylite.App;

import java.util.List;

/**
 * Starts one of four launches on scope, chosen by mode. The launched object receives app and, in
 * some modes, the two states.
 */
public final class StartupLoader implements U2.a_2 {
    public final int mode;
    public final k3.d_2 $scope;
    public final N.b0_2 $pageContent;
    public final N.b0_2 $pageIdState;
    public final App $app;

    /**
     * This form takes pageContent first. The four-argument form below takes scope first and always
     * uses mode 0.
     */
    public StartupLoader(N.b0_2 pageContent, k3.d_2 scope, App app, N.b0_2 pageIdState, int mode) {
        this.mode = mode;
        this.$scope = scope;
        this.$pageContent = pageContent;
        this.$pageIdState = pageIdState;
        this.$app = app;
    }

    @Override
    public final Object invoke() {
        H2.F_2 unit = H2.F_2.a;
        k3.d_2 scope = this.$scope;
        App app = this.$app;
        N.b0_2 pageState = this.$pageIdState;
        N.b0_2 contentState = this.$pageContent;
        switch (mode) {
            case 0:
                f3.E_2.w(scope, null, null, new ClearCacheCoroutine(app, contentState, pageState, null), 3);
                return unit;
            case 1:
                N.b0_2 state2 = contentState;
                List list = ProgressRepository.entries;
                f3.f0_2 progressManager = (f3.f0_2) state2.getValue();
                // Any value already held in contentState gets b(null) before the new launch result
                // replaces it, so the state only ever holds the newest one.
                if (progressManager != null) {
                    progressManager.b(null);
                }
                state2.setValue(f3.E_2.w(scope, null, null, new RefreshTask(null, pageState, app), 3));
                return unit;
            case 2:
                N.b0_2 state3 = contentState;
                List list2 = SettingsPage.entries;
                Float value = (Float) state3.getValue();
                // A pending Float in contentState takes precedence over the int in pageState. The
                // cast truncates toward zero, e.g. 3.9f gives page 3 and -0.5f gives 0.
                float floatValue = value != null ? value.floatValue() : (float) ((Number) pageState.getValue()).intValue();
                int finalPageId = (int) floatValue;
                // Cleared before launching, so the next call falls back to pageState unless a new
                // Float is stored first.
                state3.setValue(null);
                f3.E_2.w(scope, null, null, new RefreshJob(app, finalPageId, null), 3);
                return unit;
            default:
                N.b0_2 state4 = contentState;
                List list3 = SettingsPage.entries;
                Float value2 = (Float) state4.getValue();
                float floatValue2 = value2 != null ? value2.floatValue() : (float) ((Number) pageState.getValue()).intValue();
                int pageId = (int) floatValue2;
                state4.setValue(null);
                f3.E_2.w(scope, null, null, new LoadFeedJob(app, pageId, null), 3);
                return unit;
        }
    }

    /**
     * Always mode 0.
     */
    public StartupLoader(k3.d_2 scope, App app, N.b0_2 pageContent, N.b0_2 pageIdState) {
        this.mode = 0;
        this.$scope = scope;
        this.$app = app;
        this.$pageContent = pageContent;
        this.$pageIdState = pageIdState;
    }
}
