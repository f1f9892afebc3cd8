package app.ui2;

import H2.Unit;
import L2.Continuation;
import N.MutableState;
import i3.FlowCollector;

/**
 * Collector that stores each emitted String into state. Both kinds store the value the same way;
 * they differ only in which static field is read first.
 */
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
                // The emitted value must be a String or null; any other type throws
                // ClassCastException.
                String str = (String) obj;
                InputScreenConfig config = InputScreen.config;
                textState.setValue(str);
                return unit;
            default:
                String str2 = (String) obj;
                float size = InputDialog.size;
                textState.setValue(str2);
                return unit;
        }
    }
}
