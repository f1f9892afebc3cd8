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

    /** foundation rememberScrollState() (initial 0) for a compiled-form caller. */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** foundation-layout columnMeasurePolicy: the measure policy of a Column emitted node by node. */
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

    /** rememberComposableLambda(key, true, block): a slot's composable lambda. */
    public static androidx.compose.runtime.internal.ComposableLambda lambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** foundation-layout Spacer, the arguments in the compiled call's order. */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** components.LoginView with its default modifier (the compiled call passes none). */
    public static void loginView(Function1 onLogin, Composer composer, int changed) {
        components.LoginViewKt.LoginView(onLogin, null, composer, changed, 2);
    }

    /** components.LoadingView. */
    public static void loadingView(Modifier modifier, Composer composer, int changed, int defaults) {
        components.StatusViewsKt.LoadingView(modifier, composer, changed, defaults);
    }

    /** components.ErrorView. */
    public static void errorView(String message, kotlin.jvm.functions.Function0 onRetry, Modifier modifier,
            Composer composer, int changed, int defaults) {
        components.StatusViewsKt.ErrorView(message, onRetry, modifier, composer, changed, defaults);
    }

    /** components.EmptyView, the arguments in the compiled call's order. */
    public static void emptyView(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        components.StatusViewsKt.EmptyView(text, modifier, composer, changed, defaults);
    }

    /** material3 OutlinedButton. */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** material3 ButtonDefaults.outlinedButtonColors(). */
    public static androidx.compose.material3.ButtonColors outlinedButtonColors(Composer composer) {
        return androidx.compose.material3.ButtonDefaults.INSTANCE.outlinedButtonColors(composer, 0);
    }

    /** material3 FilterChip. */
    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 label, Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.SelectableChipColors colors,
            androidx.compose.material3.SelectableChipElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer,
            int changed, int changed1, int defaults) {
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon,
                trailingIcon, shape, colors, elevation, border, interactionSource, composer, changed, changed1, defaults);
    }

    /** material3 ScrollableTabRow (material.ScrollableTabRow: packed colours, edge padding in dp). */
    public static void scrollableTabRow(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            float edgePadding, Object indicator, Object divider, Object tabs, Composer composer, int changed,
            int defaults) {
        material.ScrollableTabRowKt.ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor,
                edgePadding, indicator, divider, tabs, composer, changed, defaults);
    }

    /**
     * material3 PullToRefreshBox. The compiled call carries no default mask: its state,
     * contentAlignment and indicator (passed null) take their defaults.
     */
    public static void pullToRefreshBox(boolean isRefreshing, kotlin.jvm.functions.Function0 onRefresh,
            Modifier modifier, androidx.compose.material3.pulltorefresh.PullToRefreshState state,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function3 indicator,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier,
                state, contentAlignment, indicator, content, composer, changed, 0b111000);
    }

    /**
     * foundation LazyVerticalGrid. The compiled call carries no default mask: its flingBehavior and
     * userScrollEnabled (passed null and false) and overscrollEffect take their defaults.
     */
    public static void lazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding,
                reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, null,
                content, composer, changed, 0, 0b1110000000);
    }

    /**
     * foundation LazyVerticalStaggeredGrid (layout.LazyVerticalStaggeredGrid: item spacing in dp).
     * The compiled call carries no default mask: its flingBehavior and userScrollEnabled (passed
     * null and false) take their defaults.
     */
    public static void lazyVerticalStaggeredGrid(
            androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells columns, Modifier modifier,
            androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            float verticalItemSpacing, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed) {
        layout.LazyStaggeredGridKt.LazyVerticalStaggeredGrid(columns, modifier, state, contentPadding, reverseLayout,
                verticalItemSpacing, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed,
                0b110000000);
    }

    /** material3 NavigationBarItem with the compiled call's arguments. */
    public static void navigationBarItem(androidx.compose.foundation.layout.RowScope scope, boolean selected,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 icon, Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 label, boolean alwaysShowLabel, androidx.compose.material3.NavigationBarItemColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        androidx.compose.material3.NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label,
                alwaysShowLabel, colors, interactionSource, composer, changed, defaults);
    }

    /** foundation Spacer with the compiled call's arguments. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }

    /** foundation SelectionContainer; a null modifier takes the default. */
    public static void selectionContainer(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, content, composer, changed,
                modifier == null ? 1 : 0);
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

    /** app.ui2.CollectionScreens.LoadMoreItem (a list footer) with the compiled call's arguments. */
    public static void loadMoreItem(boolean failed, kotlin.jvm.functions.Function0 onRetry, Composer composer,
            int changed) {
        app.ui2.CollectionScreens.LoadMoreItem(failed, onRetry, composer, changed);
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

    /** material.Surface with a shape (material3 Surface: packed colours, elevations in dp) with the compiled call's arguments. */
    public static void surface(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        material.SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }

    /** material.Tab (material3 Tab: packed colours) with the compiled call's arguments. */
    public static void tab(boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object text, Object icon, long selectedContentColor, long unselectedContentColor,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Composer composer,
            int changed) {
        material.TabKt.Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
                interactionSource, composer, changed);
    }
}
