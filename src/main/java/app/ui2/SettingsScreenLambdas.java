/*
 * Draws small pieces of screen content for a Compose-style UI: titles, labels, a placeholder text
 * and icons. Thirty shared instances are each fixed to one integer `kind`, and `invoke` switches
 * on it to pick what to draw. Every branch first runs the same skip test on the composer and the
 * change flags, then calls either `TextKt.Text` with a fixed string or `IconKt.Icon` with a vector
 * image. Three custom icons are built from path data on first use and kept in static fields of
 * `FilledIcons` or `IconHolder`, so later calls reuse them.
 */
package app.ui2;

import appicons.FilledIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import graphics.Colors;
import graphics.SolidColor;
import androidx.compose.material.icons.filled.ArrowBackKt;
import icons.IconHolder;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.IconKt;
import material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorKt;

import java.util.ArrayList;

/** Composable content lambdas; {@link #kind} selects which one is drawn. */
public final class SettingsScreenLambdas implements Function2 {
    /**
     * The instances below carry kinds 0 through 29 in order, and `kind` is the class's only state,
     * so one instance per kind is enough. Kinds 0 to 28 have their own case labels;
     * `SETTINGS_BACK_ICON` (29) has none and reaches the default branch.
     */
    public static final SettingsScreenLambdas ACCOUNT_SETTINGS_TITLE = new SettingsScreenLambdas(0);
    public static final SettingsScreenLambdas ACCOUNT_SETTINGS_BACK_ICON = new SettingsScreenLambdas(1);
    public static final SettingsScreenLambdas CACHE_MANAGEMENT_TITLE = new SettingsScreenLambdas(2);
    public static final SettingsScreenLambdas CACHE_MANAGEMENT_BACK_ICON = new SettingsScreenLambdas(3);
    public static final SettingsScreenLambdas DAILY_SCHEDULE_TITLE = new SettingsScreenLambdas(4);
    public static final SettingsScreenLambdas DAILY_SCHEDULE_SEARCH_ICON = new SettingsScreenLambdas(5);
    public static final SettingsScreenLambdas MY_COLLECTIONS_TITLE = new SettingsScreenLambdas(6);
    public static final SettingsScreenLambdas MY_COLLECTIONS_SEARCH_ICON = new SettingsScreenLambdas(7);
    /**
     * Kind 8 draws nothing. Its branch only runs the skip test and returns.
     */
    public static final SettingsScreenLambdas EMPTY_CONTENT = new SettingsScreenLambdas(8);
    public static final SettingsScreenLambdas BROWSE_LABEL = new SettingsScreenLambdas(9);
    public static final SettingsScreenLambdas SCHEDULE_ICON = new SettingsScreenLambdas(10);
    public static final SettingsScreenLambdas TAG_ICON = new SettingsScreenLambdas(11);
    public static final SettingsScreenLambdas SEARCH_ICON = new SettingsScreenLambdas(12);
    public static final SettingsScreenLambdas MINE_LABEL = new SettingsScreenLambdas(13);
    public static final SettingsScreenLambdas SETTINGS_ICON = new SettingsScreenLambdas(14);
    public static final SettingsScreenLambdas LOAD_MORE_TIMELINE_ICON = new SettingsScreenLambdas(15);
    public static final SettingsScreenLambdas PROXY_SETTINGS_TITLE = new SettingsScreenLambdas(16);
    public static final SettingsScreenLambdas PROXY_SETTINGS_BACK_ICON = new SettingsScreenLambdas(17);
    public static final SettingsScreenLambdas PROXY_TYPE_LABEL = new SettingsScreenLambdas(18);
    public static final SettingsScreenLambdas PROXY_HOST_LABEL = new SettingsScreenLambdas(19);
    public static final SettingsScreenLambdas PROXY_PORT_LABEL = new SettingsScreenLambdas(20);
    public static final SettingsScreenLambdas PROXY_USERNAME_LABEL = new SettingsScreenLambdas(21);
    public static final SettingsScreenLambdas PROXY_PASSWORD_LABEL = new SettingsScreenLambdas(22);
    public static final SettingsScreenLambdas SEARCH_PLACEHOLDER = new SettingsScreenLambdas(23);
    public static final SettingsScreenLambdas SEARCH_BACK_ICON = new SettingsScreenLambdas(24);
    public static final SettingsScreenLambdas DARK_MODE_LABEL = new SettingsScreenLambdas(25);
    public static final SettingsScreenLambdas API_URL_LABEL = new SettingsScreenLambdas(26);
    public static final SettingsScreenLambdas WEB_URL_LABEL = new SettingsScreenLambdas(27);
    public static final SettingsScreenLambdas SETTINGS_TITLE = new SettingsScreenLambdas(28);
    public static final SettingsScreenLambdas SETTINGS_BACK_ICON = new SettingsScreenLambdas(29);

    /**
     * Selects the branch in `invoke`. It is set once by the constructor and never changes.
     */
    public final int kind;

    /**
     * The constructor does not check the range. Any value other than 0 to 28, for example 30 or
     * -1, falls through to the default branch and draws the back arrow.
     */
    public SettingsScreenLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * Takes the composer and the change flags as plain `Object`s and casts them inside each
     * branch. A non-`Composer` first argument or a non-`Number` second one throws
     * `ClassCastException`, and a null second argument throws `NullPointerException` at
     * `intValue`.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Every branch returns this same `Unit` value, so callers never get any other result.
        Unit unit = Unit.INSTANCE;
        // Each branch skips when nothing changed and the composer allows skipping.
        switch (kind) {
            case 0: {
                // The cast repeats in every branch because each case declares its own local in its
                // own block.
                Composer composer = (Composer) composerArg;
                // Only the low two bits of `changed` are tested. For changed = 2 or 6, `& 3` gives
                // 2, so the branch skips when `getSkipping()` is true. For changed = 1 or 3, the
                // result is 1 or 3, so it always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("账号设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Draws the filled back arrow with the content description "返回". The same call appears
            // in kinds 3, 17, 24 and in the default branch.
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                return unit;
            }
            // Title text for the cache management screen. It uses the same argument list as every
            // other text branch; only the string differs.
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("缓存管理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Back arrow for the cache management screen, identical to kind 1.
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                return unit;
            }
            // Title text for the daily schedule screen.
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("每日放送", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Draws the stock filled search icon with the description "搜索". Kinds 7 and 12 make
            // the same call.
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "搜索", null, 0L, composer, 48, 12);
                return unit;
            }
            // Title text for the collections screen.
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("我的收藏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "搜索", null, 0L, composer, 48, 12);
                return unit;
            }
            // There is no else branch here. When the skip test fails, nothing is emitted and the
            // branch simply returns.
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                return unit;
            }
            // Text label for the browse entry.
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("浏览", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                return unit;
            }
            // Draws a calendar-style icon whose vector is built lazily and cached in
            // `FilledIcons.dateRange`.
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    // This field is null until the first time the icon is drawn. After that it
                    // holds the built vector, and the whole build block is skipped.
                    ImageVector dateRange = FilledIcons.dateRange;
                    if (dateRange == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        // A solid black fill is used for the single path added below.
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // First small square: from (9,11) to (7,11), down 2 to (7,13), right 2 to
                        // (9,13), up 2 back to (9,11), then closed.
                        path.moveTo(9.0f, 11.0f);
                        path.lineTo(7.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // Second square spans x 11 to 13 and y 11 to 13, traced right to left from
                        // (13,11).
                        path.moveTo(13.0f, 11.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // Third square spans x 15 to 17 at the same height, so the three squares
                        // sit 2 units apart in one row.
                        path.moveTo(17.0f, 11.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // Outer outline. It starts at (19,4) and rises to y = 2 twice, at x 16–18
                        // and x 6–8, forming two tabs along the top edge.
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalLineToRelative(-1.0f);
                        path.lineTo(18.0f, 2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(8.0f, 4.0f);
                        path.lineTo(8.0f, 2.0f);
                        path.lineTo(6.0f, 2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(5.0f, 4.0f);
                        // Relative curve from (5,4) ending at (3.01,6) rounds the top-left corner.
                        // The later curves round the other three corners of the 3..21 by 4..22
                        // body.
                        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.lineTo(3.0f, 20.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Inner rectangle from (5,9) to (19,20). It is a separate closed subpath
                        // inside the outer outline.
                        path.moveTo(19.0f, 20.0f);
                        path.lineTo(5.0f, 20.0f);
                        path.lineTo(5.0f, 9.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(11.0f);
                        path.close();
                        // All subpaths go into one path with the black fill before the vector is
                        // built.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
                        // The chained assignment stores the built vector in the cache and keeps it
                        // in the local for drawing in one step.
                        dateRange = FilledIcons.dateRange = builder.build();
                    }
                    // Draws the cached or newly built calendar vector with the description "放送".
                    IconKt.Icon(dateRange, "放送", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Draws a grid-shaped tag icon. Its cache lives in `IconHolder.tag`, not in
            // `FilledIcons` like the other built icons.
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    // Null on first use. Once it is filled in below, later calls skip the build.
                    ImageVector tag = IconHolder.tag;
                    if (tag == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tag", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // Outer outline of a hash shape. It starts at (20,10), steps in 4-unit
                        // bars and 2-unit gaps around all four sides, and returns to (20,10) on
                        // close.
                        path.moveTo(20.0f, 10.0f);
                        path.lineTo(20.0f, 8.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.lineTo(16.0f, 4.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.lineTo(10.0f, 4.0f);
                        path.lineTo(8.0f, 4.0f);
                        path.verticalLineToRelative(4.0f);
                        path.lineTo(4.0f, 8.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(4.0f);
                        path.lineTo(4.0f, 14.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.close();
                        // Inner square from (14,14) through (10,14), (10,10) and (14,10) back to
                        // (14,14). It is the center cell of the grid.
                        path.moveTo(14.0f, 14.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(4.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
                        // The build and the cache store are split over two statements here, but
                        // they have the same effect as the chained form in the other cached icons.
                        tag = builder.build();
                        IconHolder.tag = tag;
                    }
                    // Draws the tag vector with the description "标签".
                    IconKt.Icon(tag, "标签", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Same search icon call as kinds 5 and 7.
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "搜索", null, 0L, composer, 48, 12);
                return unit;
            }
            // Text label for the personal ("mine") entry.
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("我的", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                return unit;
            }
            // Draws a gear-shaped settings icon, built once and cached in `FilledIcons.settings`.
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    // Null until the first draw. The block below fills it, so each later call goes
                    // straight to drawing.
                    ImageVector settings = FilledIcons.settings;
                    if (settings == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // The outer gear outline starts at (19.14,12.94) and ends with an explicit
                        // line back to the same point before closing. Alternating curves and
                        // straight segments form the teeth.
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        // A reflective curve mirrors the previous control point across the current
                        // point, so only the second control point and the end point are given.
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // Inner circle of radius 3.6 around (12,12). It goes from (12,15.6) to
                        // (8.4,12), then (12,8.4), then (15.6,12), and finally back to (12,15.6).
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
                        // The built vector is cached here, so the path data runs only on the first
                        // draw.
                        settings = builder.build();
                        FilledIcons.settings = settings;
                    }
                    // Draws the gear vector with the description "设置".
                    IconKt.Icon(settings, "设置", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Draws a downward chevron for loading more timeline items. Unlike the other built
            // icons, it assembles a `PathNode` list directly instead of using a `PathBuilder`.
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    // Cached in `FilledIcons.keyboardArrowDown`. It is null only before the first
                    // draw.
                    ImageVector arrowDown = FilledIcons.keyboardArrowDown;
                    if (arrowDown == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowDown", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        // The list is created with capacity 32 but receives eight nodes.
                        ArrayList nodes = new ArrayList<>(32);
                        // Trace: (7.41,8.59) to (12,13.17), then relative (4.59,−4.58) to
                        // (16.59,8.59), to (18,10), then (−6,6) to (12,16), then (−6,−6) to
                        // (6,10), then (1.41,−1.41) back to the start before the close.
                        nodes.add(new PathNode.MoveTo(7.41f, 8.59f));
                        nodes.add(new PathNode.LineTo(12.0f, 13.17f));
                        nodes.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
                        nodes.add(new PathNode.LineTo(18.0f, 10.0f));
                        nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                        nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                        nodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
                        nodes.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                        // Caches the built chevron and keeps it for the draw below in one
                        // assignment.
                        arrowDown = FilledIcons.keyboardArrowDown = builder.build();
                    }
                    // This is the only icon given a tint other than 0L. It reads the current
                    // `ColorScheme` through `composer.consume` and passes its primary color, so
                    // the chevron follows the active theme.
                    IconKt.Icon(arrowDown, "加载更多时间线", null,
                            graphics.Colors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer,
                            48, 4);
                }
                return unit;
            }
            // Title text for the proxy settings screen.
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("代理设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Back arrow for the proxy settings screen, identical to kind 1.
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                return unit;
            }
            // Label for the proxy type field.
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("代理类型", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Label for the proxy host field.
            case 19: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("代理地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Label for the proxy port field.
            case 20: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("代理端口", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Label for the proxy username field; the text itself marks it as optional.
            case 21: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("用户名（可选）", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Label for the proxy password field, also marked optional in its text.
            case 22: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("密码（可选）", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Placeholder text shown in the search field.
            case 23: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("搜索动画、书籍、游戏…", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Back arrow for the search screen, identical to kind 1.
            case 24: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                return unit;
            }
            // Label for the dark mode setting.
            case 25: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("深色模式", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Label for the API address setting.
            case 26: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("API 地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Label for the web address setting.
            case 27: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("Web 端地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                return unit;
            }
            // Title text for the settings screen.
            case 28: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    TextKt.Text("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                return unit;
            }
            // Catches kind 29 (`SETTINGS_BACK_ICON`) and any value outside 0 to 28. It draws the
            // same back arrow as kinds 1, 3, 17 and 24.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}
