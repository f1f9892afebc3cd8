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

    /** ComposableLambdaKt.rememberComposableLambda(key, true, block) (the compiled form's three-argument call). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** material.TopAppBar (material3 TopAppBar) with the compiled call's arguments. */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            androidx.compose.foundation.layout.WindowInsets windowInsets, androidx.compose.material3.TopAppBarColors colors,
            Composer composer, int changed, int defaults) {
        material.TopAppBarKt.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer,
                changed, defaults);
    }

    /** material.topAppBarColors (TopAppBarDefaults.topAppBarColors(containerColor)), the colour packed. */
    public static androidx.compose.material3.TopAppBarColors topAppBarColors(long containerColor, Composer composer) {
        return material.TopAppBarKt.topAppBarColors(containerColor, composer, 0);
    }

    /** columnMeasurePolicy (the Column's measure policy that inlined Column code reads). */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                composer, changed);
    }

    /** rowMeasurePolicy (the Row's measure policy that inlined Row code reads). */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer,
                changed);
    }

    /** Spacer(modifier), composer first as the compiled call passes it. */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** rememberLazyGridState() with its defaults. */
    public static androidx.compose.foundation.lazy.grid.LazyGridState rememberLazyGridState(Composer composer) {
        return androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }

    /** LaunchedEffect(key, block), composer first as the compiled call passes it. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block,
            Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** material.Scaffold (material3 Scaffold) with the compiled call's arguments. */
    @SuppressWarnings("unchecked")
    public static void scaffold(Modifier modifier, kotlin.jvm.functions.Function2 topBar,
            kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost,
            kotlin.jvm.functions.Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor,
            long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        material.ScaffoldKt.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed,
                defaults);
    }
}
