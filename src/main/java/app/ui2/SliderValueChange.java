package app.ui2;

import H2.Unit;
import U2.Function1;
import a3.ProxyConfig;

/**
 * All three branches are identical: p1 is stored into sliderState. A non-Float p1 throws
 * ClassCastException, and a null one throws NullPointerException on unboxing.
 */
public final class SliderValueChange implements Function1 {
    public final int switchId;
    public final N.e0_2 sliderState;

    /**
     * The state comes first and switchId second, the reverse of the field order.
     */
    public SliderValueChange(N.e0_2 arg0, int arg1) {
        this.switchId = arg1;
        this.sliderState = arg0;
    }

    @Override
    public final Object invoke(Object p1) {
        float f;
        switch (switchId) {
            case 0: {
                f = (Float) p1;
                ProxyConfig.setFloatState(sliderState, f);
                return Unit.a;
            }

            case 1: {
                f = (Float) p1;
                ProxyConfig.setFloatState(sliderState, f);
                return Unit.a;
            }

            default: {
                f = (Float) p1;
                ProxyConfig.setFloatState(sliderState, f);
                return Unit.a;
            }
        }
    }
}
