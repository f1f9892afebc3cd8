package app.ui2;

import H2.Unit;
import J.g4;
import J.n4;
import J.o4;
import U2.Function2;

/**
 * Composable body that draws text in the given color.
 */
public final class TitleText implements Function2 {
    public final long color;
    public final String text;

    public TitleText(String string, long color) {
        this.text = string;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // When the low two bits equal 2 (e.g. 6 & 3 = 2) and B() is true, only O() runs and no
        // text is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            G0.J_2 textStyle = ((n4) composer.k(o4.a)).o;
            Z.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 6, 1);
            g4.b(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
        }
        return Unit.INSTANCE;
    }
}
