package app.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0<Object> {

    public final int mode;
    public final int $index;
    // Either a MutableIntState (modes 0 and 1) or a Function1 callback (mode 2)
    public final Object $target;

    /**
     * mode must be 0 or 1 here. Any other value sends invoke to the callback branch, which casts
     * the MutableIntState to Function1.
     */
    public DispatchAction(int index, MutableIntState state, int mode) {
        this.mode = mode;
        this.$index = index;
        this.$target = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Modes 0 and 1 behave identically.
            case 0:
                ((MutableIntState) $target).setIntValue($index);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) $target).setIntValue($index);
                return Unit.INSTANCE;
            // index is boxed before being handed to the callback.
            default:
                ((Function1) $target).invoke(Integer.valueOf($index));
                return Unit.INSTANCE;
        }
    }

    public DispatchAction(int index, Function1 callback) {
        this.mode = 2;
        this.$target = callback;
        this.$index = index;
    }
}
