/*
 * Flow collector that writes each emitted value into a MutableState as a String; every kind takes
 * the same path. emit never suspends and returns Unit at once, so collection moves straight on to
 * the next value.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MutableState textState = this.state;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                textState.setValue(str);
                return unit;
            default:
                String str2 = (String) obj;
                textState.setValue(str2);
                return unit;
        }
    }
}
