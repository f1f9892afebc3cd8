/*
 * Writes each new slider value straight into the float state and returns Unit. The three switch
 * branches are the same, so switchId does not change the result.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueChange implements Function1 {
    public final int switchId;
    public final MutableFloatState sliderState;

    public SliderValueChange(MutableFloatState sliderState, int switchId) {
        this.switchId = switchId;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object p1) {
        float f;
        switch (switchId) {
            case 0: {
                // p1 must be a non-null Float, or the call throws before the state is written; the
                // value is stored as given, with no clamping.
                f = (Float) p1;
                sliderState.setFloatValue(f);
                return Unit.INSTANCE;
            }

            case 1: {
                f = (Float) p1;
                sliderState.setFloatValue(f);
                return Unit.INSTANCE;
            }

            default: {
                f = (Float) p1;
                sliderState.setFloatValue(f);
                return Unit.INSTANCE;
            }
        }
    }
}
