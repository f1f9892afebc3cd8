/*
 * Draws one piece of a screen's top bar or settings list as a composable lambda. invoke reads the
 * Compose changed flags, skips when allowed, and otherwise renders the piece picked by mode,
 * passing the stored content into it. Icon-button modes use content as the button's click action
 * next to a fixed icon slot. Top-bar modes nest a freshly built instance of this class, or of
 * TopBarActionsLambda, through rememberComposableLambda, and modes 12 and 13 render
 * SettingsPage.SettingsItem rows. The only shared state is the static deleteSweepIcon, filled by
 * the first mode 13 draw on any instance and read by every later one.
 */
package app.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import graphics.Colors;
import graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.TopAppBarKt;
import vector.ImageVectorBuilder;

/**
 * Renders one of twenty variants chosen by mode. Several variants build another variant
 * of this class around the same content, so a case number is also referenced inside the switch
 * itself.
 */
public final class PageContentLambda implements Function2 {

    /**
     * Selects the branch of invoke: 0 to 19 each have their own case, and any other value,
     * negatives included, falls to the default branch that draws SubjectPageSlots.moreVertIcon.
     */
    public final int mode;

    /**
     * Passed unchanged to whatever a branch renders: the IconButton click action, the fourth
     * argument of SettingsPage.SettingsItem, or the constructor of a nested lambda, so one
     * callback reaches the innermost button however deep the nesting goes.
     */
    public final Function0 content;

    /** The DeleteSweep icon mode 13 builds on first draw, kept for later draws. */
    public static ImageVector deleteSweepIcon;

    /**
     * Both fields are final, so an instance always draws the same variant; wrapping branches build
     * a new instance with a lower mode rather than changing this one.
     */
    public PageContentLambda(Function0 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    /**
     * composer must be a Composer and changed a Number, else the casts throw ClassCastException.
     * Every branch returns the same unit value.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Read once into locals so every branch hands the same content and the same unit value
        // onward.
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;

        // Every case repeats the same skip test before drawing, so a new mode must repeat it too,
        // or it would still draw when the composer could skip.
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                int i = ((Number) changed).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer reports it
                // may skip. For example, changed 6 gives 6 & 3 = 2 and skips if getSkipping is
                // true, while changed 7 gives 3 and always draws; skipToGroupEnd keeps this
                // group's earlier output.
                if ((i & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                } else {
                    // content is the first argument, the click action of the Material 3
                    // IconButton, and the AccountSettingsSlots.backIcon lambda is the icon inside
                    // it; modes 2, 7, 9, 10, 14, 15, 17, 19 and the default differ from this call
                    // only in that icon.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) AccountSettingsSlots.backIcon, composer2, 1572864, 62);
                    return unit;
                }
            // The nested mode 0 instance is built anew on each draw, but rememberComposableLambda
            // keeps one remembered lambda for this call site under its own key and updates it with
            // the new block; each wrapping case passes a distinct key.
            case 1:
                Composer composer3 = (Composer) composer;
                int i2 = ((Number) changed).intValue();
                if ((i2 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                } else {
                    // Mode 1 wraps a mode 0 instance around the same content under
                    // AccountSettingsSlots.title; mode 0 itself places content with AccountSettingsSlots.backIcon.
                    TopAppBarKt.TopAppBar(AccountSettingsSlots.title, null, ComposableLambdaKt.rememberComposableLambda(-257128050, true, new PageContentLambda(content, 0), composer3, 54), null, 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer3, 0), composer3, 390, 186);
                    return unit;
                }
            case 2:
                Composer composer4 = (Composer) composer;
                int i3 = ((Number) changed).intValue();
                if ((i3 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                } else {
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) CacheSettingsSlots.cacheManagementBackIcon, composer4, 1572864, 62);
                    return unit;
                }
            case 3:
                Composer composer5 = (Composer) composer;
                int i4 = ((Number) changed).intValue();
                if ((i4 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                } else {
                    // Same layout as mode 1 with the cache-management title, wrapping mode 2 so
                    // that its back button runs the same content.
                    TopAppBarKt.TopAppBar(CacheSettingsSlots.cacheManagementTitle, null, ComposableLambdaKt.rememberComposableLambda(507833158, true, new PageContentLambda(content, 2), composer5, 54), null, 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer5, 0), composer5, 390, 186);
                    return unit;
                }
            case 4:
                Composer composer6 = (Composer) composer;
                int i5 = ((Number) changed).intValue();
                if ((i5 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                } else {
                    ComposableLambda title = CalendarSlots.title;
                    // Unlike the title-plus-back-button modes, content goes to TopBarActionsLambda
                    // mode 0 in the fourth argument, the third stays null, and the trailing
                    // integers are 3078 and 182 instead of 390 and 186; modes 5 and 6 follow this
                    // pattern with TopBarActionsLambda modes 1 and 2.
                    TopAppBarKt.TopAppBar(title, null, null, ComposableLambdaKt.rememberComposableLambda(1890669103, true, new TopBarActionsLambda(content, 0), composer6, 54), 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer6, 0), composer6, 3078, 182);
                    return unit;
                }
            case 5:
                Composer composer7 = (Composer) composer;
                int i6 = ((Number) changed).intValue();
                if ((i6 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                } else {
                    ComposableLambda title2 = CollectionBarSlots.myCollectionsTitle;
                    // Same as mode 4 except for the CollectionBarSlots title and
                    // TopBarActionsLambda mode 1.
                    TopAppBarKt.TopAppBar(title2, null, null, ComposableLambdaKt.rememberComposableLambda(-999589685, true, new TopBarActionsLambda(content, 1), composer7, 54), 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer7, 0), composer7, 3078, 182);
                    return unit;
                }
            case 6:
                Composer composer8 = (Composer) composer;
                int i7 = ((Number) changed).intValue();
                if ((i7 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                } else {
                    ComposableLambda title3 = ProfileSlots.title;
                    // Profile bar: ProfileSlots.title with TopBarActionsLambda mode 2 in the
                    // fourth argument.
                    TopAppBarKt.TopAppBar(title3, null, null, ComposableLambdaKt.rememberComposableLambda(574916455, true, new TopBarActionsLambda(content, 2), composer8, 54), 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer8, 0), composer8, 3078, 182);
                    return unit;
                }
            case 7:
                Composer composer9 = (Composer) composer;
                int i8 = ((Number) changed).intValue();
                if ((i8 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                } else {
                    // Back button for the proxy-settings bar, reached through mode 8.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) ProxySettingsSlots.proxySettingsBackIcon, composer9, 1572864, 62);
                    return unit;
                }
            case 8:
                Composer composer10 = (Composer) composer;
                int i9 = ((Number) changed).intValue();
                if ((i9 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                } else {
                    // Wraps mode 7 the same way mode 1 wraps mode 0.
                    TopAppBarKt.TopAppBar(ProxySettingsSlots.proxySettingsTitle, null, ComposableLambdaKt.rememberComposableLambda(1290421230, true, new PageContentLambda(content, 7), composer10, 54), null, 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer10, 0), composer10, 390, 186);
                    return unit;
                }
            case 9:
                Composer composer11 = (Composer) composer;
                int i10 = ((Number) changed).intValue();
                if ((i10 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                } else {
                    // No case in this switch builds a mode 9 instance, so this draws only when an
                    // instance is constructed with mode 9 directly.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) SearchSlots.backIcon, composer11, 1572864, 62);
                    return unit;
                }
            case 10:
                Composer composer12 = (Composer) composer;
                int i11 = ((Number) changed).intValue();
                if ((i11 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                } else {
                    // Back button for the settings bar; mode 11 wraps it.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) SettingsSlots.settingsBackIcon, composer12, 1572864, 62);
                    return unit;
                }
            case 11:
                Composer composer13 = (Composer) composer;
                int i12 = ((Number) changed).intValue();
                if ((i12 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                } else {
                    // Settings bar: SettingsSlots.settingsTitle with a nested mode 10 back button
                    // that runs content.
                    TopAppBarKt.TopAppBar(SettingsSlots.settingsTitle, null, ComposableLambdaKt.rememberComposableLambda(1806812285, true, new PageContentLambda(content, 10), composer13, 54), null, 0.0f, null, TopAppBarKt.topAppBarColors(Colors.transparent, composer13, 0), composer13, 390, 186);
                    return unit;
                }
            case 12:
                Composer composer14 = (Composer) composer;
                int i13 = ((Number) changed).intValue();
                if ((i13 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unit;
                } else {
                    // Settings row with the built-in AccountCircle icon, the title 账号设置 (account
                    // settings) and the subtitle 管理登录状态和Token (manage login state and token), with
                    // content as the fourth argument.
                    SettingsPage.SettingsItem(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE), "账号设置", "管理登录状态和Token", content, composer14, 432);
                    return unit;
                }
            case 13:
                Composer $composer = (Composer) composer;
                int i14 = ((Number) changed).intValue();
                // From this case on, each branch returns unit after the if/else rather than inside
                // each arm, which gives the same result as the earlier cases.
                if ((i14 & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The icon is built only on the first call and kept in the static deleteSweepIcon;
                    // later calls reuse it.
                    ImageVector cachedIconForDeleteSweepIcon = deleteSweepIcon;
                    // A null field means no draw has built the icon yet; because the field is
                    // static, an icon built by one instance is reused by all instances.
                    if (cachedIconForDeleteSweepIcon == null) {
                        // Each subpath below goes into one node list that gets a single solid
                        // black fill through the addPath call.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteSweep", false);
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // First of three bars on the right: from (15,16) it goes right 4, down 2
                        // and left 4, then closes, giving a 4 by 2 rectangle; the bars starting at
                        // y 8 and y 12 are 7 and 6 wide.
                        path.moveTo(15.0F, 16.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.close();
                        path.moveTo(15.0F, 8.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-7.0F);
                        path.close();
                        path.moveTo(15.0F, 12.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.close();
                        // The bin body: from (3,18) a relative curve ends at (5,20), then the path
                        // runs across 6 to (11,20), curves up to (13,18), goes straight to (13,8)
                        // and (3,8), and drops 10 back to (3,18), spanning x 3 to 13 and y 8 to 20
                        // with rounded lower corners.
                        path.moveTo(3.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(13.0F, 8.0F);
                        path.lineTo(3.0F, 8.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        // The lid: from (14,5) the path goes left to (11,5), up a step to (10,4),
                        // across to (6,4), down to (5,5), out to (2,5), then down 2 and right 12,
                        // closing a 12 wide strip from y 4 to y 7.
                        path.moveTo(14.0F, 5.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.lineTo(6.0F, 4.0F);
                        path.lineTo(5.0F, 5.0F);
                        path.lineTo(2.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.close();
                        // All five subpaths share one node list, so they are added as a single
                        // path with one fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
                        cachedIconForDeleteSweepIcon = builder.build();
                        deleteSweepIcon = cachedIconForDeleteSweepIcon;
                    }
                    // The row title is 缓存管理 (cache management) and the subtitle is 查看和清理缓存 (view
                    // and clear cache); apart from the icon and these texts, the call matches mode
                    // 12.
                    SettingsPage.SettingsItem(cachedIconForDeleteSweepIcon, "缓存管理", "查看和清理缓存", content, $composer, 432);
                }
                return unit;
            case 14:
                Composer $composer2 = (Composer) composer;
                int i15 = ((Number) changed).intValue();
                if ((i15 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Return button using SubjectPageSlots.returnButton; as with mode 9, no case
                    // here wraps mode 14.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) SubjectPageSlots.returnButton, $composer2, 1572864, 62);
                }
                return unit;
            case 15:
                Composer $composer3 = (Composer) composer;
                int i16 = ((Number) changed).intValue();
                if ((i16 & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // Icon button that mode 16 wraps under SubjectPageSlots.entryDetailLabel.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) SubjectPageSlots.returnIcon, $composer3, 1572864, 62);
                }
                return unit;
            case 16:
                Composer $composer4 = (Composer) composer;
                int i17 = ((Number) changed).intValue();
                if ((i17 & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Modes 16 and 18 wrap modes 15 and 17, but unlike modes 1, 3, 8 and 11 they
                    // pass null in place of the topAppBarColors value and 250 as the last integer.
                    TopAppBarKt.TopAppBar(SubjectPageSlots.entryDetailLabel, null, ComposableLambdaKt.rememberComposableLambda(1937906221, true, new PageContentLambda(content, 15), $composer4, 54), null, 0.0f, null, null, $composer4, 390, 250);
                }
                return unit;
            case 17:
                Composer $composer5 = (Composer) composer;
                int i18 = ((Number) changed).intValue();
                if ((i18 & 3) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    // Same as mode 15 but with SubjectPageSlots.whiteReturnIcon; mode 18 wraps it
                    // under the same entryDetailLabel title as mode 16.
                    IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) SubjectPageSlots.whiteReturnIcon, $composer5, 1572864, 62);
                }
                return unit;
            case 18:
                 Composer $composer6 = (Composer) composer;
                 int i19 = ((Number) changed).intValue();
                 if ((i19 & 3) == 2 && $composer6.getSkipping()) {
                     $composer6.skipToGroupEnd();
                 } else {
                     // Differs from mode 16 only in the nested mode and its remember key, so the
                     // two bars share a title and differ only in which return icon they show.
                     TopAppBarKt.TopAppBar(SubjectPageSlots.entryDetailLabel, null, ComposableLambdaKt.rememberComposableLambda(1567409828, true, new PageContentLambda(content, 17), $composer6, 54), null, 0.0f, null, null, $composer6, 390, 250);
                 }
                return unit;
            case 19:
                Composer $composer7 = (Composer) composer;
                int i20 = ((Number) changed).intValue();
                if ((i20 & 3) == 2 && $composer7.getSkipping()) {
                     $composer7.skipToGroupEnd();
                } else {
                     // Back button drawing EpisodeColorKeys.backIcon; like modes 9 and 14, no case
                     // here nests it.
                     IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) EpisodeColorKeys.backIcon, $composer7, 1572864, 62);
                }
                return unit;
            // Reached for any mode outside 0 to 19, so an out-of-range mode still draws this icon
            // button instead of failing.
            default:
                Composer $composer8 = (Composer) composer;
                int i21 = ((Number) changed).intValue();
                if ((i21 & 3) == 2 && $composer8.getSkipping()) {
                     $composer8.skipToGroupEnd();
                } else {
                     // Draws SubjectPageSlots.moreVertIcon, again with content as the click
                     // action.
                     IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) SubjectPageSlots.moreVertIcon, $composer8, 1572864, 62);
                }
                return unit;
        }
    }
}
