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
public final class ScopeLaunchAction implements Function0 {
    public final int mode;
    public final CoroutineScope $scope;
    public final MutableState $state;
    public final MutableState $valueState;
    public final App $app;

    /**
     * This form takes state first. The four-argument form below takes scope first and always
     * uses mode 0.
     */
    public ScopeLaunchAction(MutableState state, CoroutineScope scope, App app, MutableState valueState, int mode) {
        this.mode = mode;
        this.$scope = scope;
        this.$state = state;
        this.$valueState = valueState;
        this.$app = app;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.$scope;
        App app = this.$app;
        MutableState valueState = this.$valueState;
        MutableState state = this.$state;
        switch (mode) {
            case 0:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(app, state, valueState));
                return unit;
            case 1:
                MutableState state2 = state;
                Job previousJob = (Job) state2.getValue();
                // Any value already held in state gets cancel(null) before the new launch result
                // replaces it, so the state only ever holds the newest one.
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                state2.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(valueState, app)));
                return unit;
            case 2:
                MutableState state3 = state;
                Float value = (Float) state3.getValue();
                // A pending Float in state takes precedence over the int in valueState. The
                // cast truncates toward zero, e.g. 3.9f gives 3 and -0.5f gives 0.
                float floatValue = value != null ? value.floatValue() : (float) ((Number) valueState.getValue()).intValue();
                int backgroundPercent = (int) floatValue;
                // Cleared before launching, so the next call falls back to valueState unless a new
                // Float is stored first.
                state3.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBackgroundBlurJob(app, backgroundPercent));
                return unit;
            default:
                MutableState state4 = state;
                Float value2 = (Float) state4.getValue();
                float floatValue2 = value2 != null ? value2.floatValue() : (float) ((Number) valueState.getValue()).intValue();
                int navBarPercent = (int) floatValue2;
                state4.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNavBarBlurJob(app, navBarPercent));
                return unit;
        }
    }

    /**
     * Always mode 0.
     */
    public ScopeLaunchAction(CoroutineScope scope, App app, MutableState state, MutableState valueState) {
        this.mode = 0;
        this.$scope = scope;
        this.$app = app;
        this.$state = state;
        this.$valueState = valueState;
    }
}
