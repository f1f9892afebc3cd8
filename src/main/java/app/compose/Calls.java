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

    /** material.CircularProgressIndicator (material3's indeterminate one) with the compiled call's arguments. */
    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor,
            Object strokeCap, Composer composer, int changed, int defaults) {
        material.ProgressIndicatorKt.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap,
                composer, changed, defaults);
    }

    /** material3 Button with the compiled call's arguments (content: a RowScope content lambda). */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed,
                defaults);
    }

    /** material3 FilterChip with the compiled call's arguments. */
    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 label, Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.SelectableChipColors colors,
            androidx.compose.material3.SelectableChipElevation elevation,
            androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer,
            int changed, int changed1, int defaults) {
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon,
                trailingIcon, shape, colors, elevation, border, interactionSource, composer, changed, changed1,
                defaults);
    }

    /** rememberComposableLambda(key, true, block) as the compiled call spells it (key, block, composer). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block,
            Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block,
                composer, 54);
    }

    /** rememberScrollState() (initial 0) as the compiled call spells it (composer only). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** rowMeasurePolicy, the measure policy a hand-emitted Row node sets. */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                composer, changed);
    }

    /** app.ui2.CollectionScreens.LoadMoreItem (a list footer) with the compiled call's arguments. */
    public static void loadMoreItem(boolean failed, kotlin.jvm.functions.Function0 onRetry, Composer composer,
            int changed) {
        app.ui2.CollectionScreens.LoadMoreItem(failed, onRetry, composer, changed);
    }

    /** components.ErrorView (message and retry) with the compiled call's arguments. */
    public static void errorView(String message, kotlin.jvm.functions.Function0 onRetry, Modifier modifier,
            Composer composer, int changed, int defaults) {
        components.StatusViewsKt.ErrorView(message, onRetry, modifier, composer, changed, defaults);
    }

    /** app.ui.MainScaffold (the app's scaffold at a given density) with the compiled call's arguments. */
    public static void mainScaffold(androidx.compose.ui.unit.Density density, Composer composer, int changed) {
        app.ui.MainNavKt.MainScaffold(density, composer, changed);
    }

    /** material3 SnackbarHost with the compiled call's arguments. */
    public static void snackbarHost(androidx.compose.material3.SnackbarHostState hostState, Modifier modifier,
            kotlin.jvm.functions.Function3 snackbar, Composer composer, int changed, int defaults) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed,
                defaults);
    }

    /** app.ui2.SettingsItem (a settings row) with the compiled call's arguments. */
    public static void settingsItem(ImageVector icon, String title, String subtitle,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        app.ui2.SettingsPage.SettingsItem(icon, title, subtitle, onClick, composer, changed);
    }

    /** CompositionLocalProvider(value, content) with the compiled call's arguments. */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
