package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * The Java shims' composables for compiled-form Kotlin classes, which hold an explicit Composer and
 * pass the compiled call's $changed and $default ints (Kotlin cannot call a composable that way).
 */
public final class Calls {
    private Calls() {}

    /** material.Text (material3 Text) with the compiled call's arguments. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        material.TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }

    /** material.Icon (material3 Icon) with the compiled call's arguments. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        material.IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** foundation-layout columnMeasurePolicy (Column's measure policy) with the compiled call's arguments. */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                composer, changed);
    }

    /** foundation-layout rowMeasurePolicy (Row's measure policy) with the compiled call's arguments. */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                composer, changed);
    }

    /** foundation rememberScrollState with the compiled call's arguments. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, Composer composer, int changed,
            int defaults) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** image.asyncImage (Coil AsyncImage with an explicit ImageLoader) with the compiled call's arguments. */
    public static void asyncImage(Object model, String contentDescription, coil.ImageLoader imageLoader,
            Modifier modifier, Function1 transform, Function1 onState, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, Composer composer, int changed,
            int changed1) {
        image.LoaderImages.asyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment,
                contentScale, alpha, colorFilter, filterQuality, composer, changed, changed1);
    }
}
