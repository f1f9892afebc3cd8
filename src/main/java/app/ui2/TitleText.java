/*
 * Composable lambda that shows text as a small label. It takes labelSmall from the typography
 * currently provided to the composition, pads it through Paddings.padding with 6 and 1, and draws
 * it in the stored color.
 */
package app.ui2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Paddings;
import material.TextKt;

public final class TitleText implements Function2 {
    /**
     * A packed color value passed straight to Text as its color argument.
     */
    public final long color;
    public final String text;

    public TitleText(String string, long color) {
        this.text = string;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 (e.g. 6 & 3 = 2) and getSkipping() is true, only skipToGroupEnd() runs and no
        // text is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading LocalTypography ties the style to whichever MaterialTheme encloses this
            // lambda.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            Modifier modifier = Paddings.padding(Modifier.Companion, 6, 1);
            TextKt.Text(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
        }
        return Unit.INSTANCE;
    }
}
