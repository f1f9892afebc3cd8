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

    /** foundation.layout columnMeasurePolicy (a composable: the Layout's measure policy of a Column). */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                composer, changed);
    }

    /** foundation.layout rowMeasurePolicy (a composable: the Layout's measure policy of a Row). */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                composer, changed);
    }

    /** foundation.layout Spacer with the compiled call's arguments (composer first, no $changed). */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** components.LoadingView with the compiled call's arguments. */
    public static void loadingView(Modifier modifier, Composer composer, int changed, int defaults) {
        components.StatusViewsKt.LoadingView(modifier, composer, changed, defaults);
    }

    /** components.EmptyView with the compiled call's arguments, in its order ($changed, $default, composer first). */
    public static void emptyView(int changed, int defaults, Composer composer, String text, Modifier modifier) {
        components.StatusViewsKt.EmptyView(text, modifier, composer, changed, defaults);
    }

    /**
     * foundation LazyColumn with the compiled call's arguments (before overscrollEffect, which takes its default: the
     * content's $changed bits move up one slot).
     */
    public static void lazyColumn(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, null, content, composer,
                (changed & 0x1FFFFFF) | ((changed >>> 25 & 7) << 28), (defaults & 0xFF) | 0x100 | (defaults & 0x100) << 1);
    }

    /** material.HorizontalDivider (material3 HorizontalDivider) with the compiled call's arguments. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        material.DividerKt.HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
