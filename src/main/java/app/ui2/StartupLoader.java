package app.ui2;

import androidx.compose.runtime.MutableState;
import com.prireren.ywylite.App;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts one of four launches on scope, chosen by mode. The launched object receives app and, in
 * some modes, the two states.
 */
public final class StartupLoader implements Function0 {
    public final int mode;
    public final CoroutineScope $scope;
    public final MutableState $pageContent;
    public final MutableState $pageIdState;
    public final App $app;

    /**
     * This form takes pageContent first. The four-argument form below takes scope first and always
     * uses mode 0.
     */
    public StartupLoader(MutableState pageContent, CoroutineScope scope, App app, MutableState pageIdState, int mode) {
        this.mode = mode;
        this.$scope = scope;
        this.$pageContent = pageContent;
        this.$pageIdState = pageIdState;
        this.$app = app;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.$scope;
        App app = this.$app;
        MutableState pageState = this.$pageIdState;
        MutableState contentState = this.$pageContent;
        switch (mode) {
            case 0:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheCoroutine(app, contentState, pageState));
                return unit;
            case 1:
                MutableState state2 = contentState;
                Job progressManager = (Job) state2.getValue();
                // Any value already held in contentState gets cancel(null) before the new launch result
                // replaces it, so the state only ever holds the newest one.
                if (progressManager != null) {
                    progressManager.cancel(null);
                }
                state2.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(pageState, app)));
                return unit;
            case 2:
                MutableState state3 = contentState;
                Float value = (Float) state3.getValue();
                // A pending Float in contentState takes precedence over the int in pageState. The
                // cast truncates toward zero, e.g. 3.9f gives page 3 and -0.5f gives 0.
                float floatValue = value != null ? value.floatValue() : (float) ((Number) pageState.getValue()).intValue();
                int finalPageId = (int) floatValue;
                // Cleared before launching, so the next call falls back to pageState unless a new
                // Float is stored first.
                state3.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBackgroundBlurJob(app, finalPageId));
                return unit;
            default:
                MutableState state4 = contentState;
                Float value2 = (Float) state4.getValue();
                float floatValue2 = value2 != null ? value2.floatValue() : (float) ((Number) pageState.getValue()).intValue();
                int pageId = (int) floatValue2;
                state4.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNavBarBlurJob(app, pageId));
                return unit;
        }
    }

    /**
     * Always mode 0.
     */
    public StartupLoader(CoroutineScope scope, App app, MutableState pageContent, MutableState pageIdState) {
        this.mode = 0;
        this.$scope = scope;
        this.$app = app;
        this.$pageContent = pageContent;
        this.$pageIdState = pageIdState;
    }
}
