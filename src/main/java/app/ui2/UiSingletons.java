/*
 * Draws one fixed piece of Compose content per instance. Each static UiSingletons holds an index,
 * and invoke(composer, flags) switches on it to draw a Text label, a library icon, or an icon
 * whose vector path is built in this class. Indexes 22 to 26 are passed to private helpers that
 * repeat the inline pattern, and 27 or any other unhandled value falls to a default branch that
 * draws nothing. Every branch reads the Composer and an integer flags value, and skips its group
 * instead of drawing when the flags' low two bits are 2 and the composer reports skipping. Six
 * static ImageVector fields shared by all instances cache the hand-built icons: the first draw of
 * such a case builds the path and stores it, and later draws reuse it.
 */
package app.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import graphics.Colors;
import graphics.SolidColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconKt;
import material.TextKt;
import vector.ImageVectorBuilder;
import vector.VectorKt;
import java.util.ArrayList;

/* Composable lambda singletons; the index picks which text or icon is drawn. */
public final class UiSingletons implements Function2 {
    /** Icons built on first draw, kept for later draws. */
    private static ImageVector builtDone, builtLayers, builtBlurOn, builtFastForward, builtForum, builtMoreVert;

    /**
     * The integer passed to each constructor, not the field order, picks the branch in invoke.
     * emptyContent uses 27, which no case handles, so it falls to the default branch and draws
     * nothing.
     */
    public static final UiSingletons emptyContent = new UiSingletons(27);
    /**
     * Like every constant here, this instance carries nothing but its index, so one shared object
     * serves every place that passes it on; index 0 reaches the first TextKt.Text branch in
     * invoke.
     */
    public static final UiSingletons transparencyLabel = new UiSingletons(0);
    /**
     * Constants whose names end in Icon or Button take indexes whose branches call IconKt.Icon,
     * while those ending in Label reach TextKt.Text branches; index 1 is the Layers vector built
     * into builtLayers.
     */
    public static final UiSingletons layersIcon = new UiSingletons(1);
    public static final UiSingletons blurDegreeLabel = new UiSingletons(2);
    public static final UiSingletons defaultOpenLabel = new UiSingletons(3);
    public static final UiSingletons blurOnIcon = new UiSingletons(4);
    public static final UiSingletons collectPageStyleLabel = new UiSingletons(5);
    public static final UiSingletons fontSizeLabel = new UiSingletons(6);
    public static final UiSingletons backgroundImageLabel = new UiSingletons(7);
    public static final UiSingletons loadingLabel = new UiSingletons(8);
    public static final UiSingletons markedAllSeenLabel = new UiSingletons(9);
    public static final UiSingletons fastForwardIcon = new UiSingletons(10);
    public static final UiSingletons forumIcon = new UiSingletons(11);
    public static final UiSingletons collectAndRateLabel = new UiSingletons(12);
    /**
     * Index 13 draws the same ArrowBack icon and string as returnIcon at index 18; the branch
     * draws only the icon and has no click handling of its own.
     */
    public static final UiSingletons returnButton = new UiSingletons(13);
    public static final UiSingletons addTagLabel = new UiSingletons(14);
    public static final UiSingletons tagNameLabel = new UiSingletons(15);
    /**
     * whiteCloseIcon, whiteReturnIcon and moreVertIcon are the three constants whose branches pass
     * Colors.white to Icon; every other Icon branch passes 0L in that position.
     */
    public static final UiSingletons whiteCloseIcon = new UiSingletons(16);
    public static final UiSingletons entryDetailLabel = new UiSingletons(17);
    public static final UiSingletons returnIcon = new UiSingletons(18);
    public static final UiSingletons whiteReturnIcon = new UiSingletons(19);
    public static final UiSingletons moreVertIcon = new UiSingletons(20);
    public static final UiSingletons viewInBrowserLabel = new UiSingletons(21);
    public static final UiSingletons doneIcon = new UiSingletons(22);
    /**
     * backIcon (23) and backButtonIcon (26) reach drawReturnIcon and drawBackIcon. Both helpers
     * make the same Icon call as returnIcon (18) and returnButton (13), so these four constants
     * draw identical content.
     */
    public static final UiSingletons backIcon = new UiSingletons(23);
    public static final UiSingletons closeSearchIcon = new UiSingletons(24);
    public static final UiSingletons searchTagIcon = new UiSingletons(25);
    public static final UiSingletons backButtonIcon = new UiSingletons(26);
    /**
     * Set once in the constructor and read only by the switch in invoke. Values 0 to 26 each have
     * their own case, and every other value shares the default branch.
     */
    public final int index;

    /**
     * No range check is made, so any int is accepted. A new instance built with an unhandled value
     * such as 40 behaves exactly like emptyContent, because invoke's default branch takes it.
     */
    public UiSingletons(int i) {
        this.index = i;
    }

    /**
     * Reached only from index 26. It draws the same icon, string and arguments as drawReturnIcon
     * and cases 13 and 18, so changing one of these alone makes the back and return buttons
     * differ.
     */
    private final Object drawBackIcon(Object obj, Object obj2) {
        // For flags 6, 6 & 3 is 2, so the composer's skipping state decides. For flags 0, 1 or 5,
        // the low bits are not 2, and the icon is drawn without asking the composer.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // This guard is the inverse of the inline cases' form (flags & 3) != 2 || !getSkipping(). By De
        // Morgan both pick composer.skipToGroupEnd() in exactly the same situations, so either form can be used
        // when editing.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ArrowBack vector comes from the icon library, so this helper writes no static
            // cache field, unlike drawDoneIcon.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only from index 24. It uses the Close icon that case 16 also uses, but
     * with a different string and the default fourth argument.
     */
    private final Object drawCloseSearchIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // This is the same guard as in drawBackIcon. A skipped call returns Unit.INSTANCE without
        // reading the Close vector.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "\u5173\u95ed\u641c\u7d22", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only from index 22. This is the only icon built from a plain ArrayList of entries
     * rather than through a PathBuilder.
     */
    private final Object drawDoneIcon(Object obj, Object obj2) {
        // The guard runs before the cache check, so when the group is skipped, builtDone is
        // neither read nor built.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The built icon is kept in the static field builtDone, so it is built only while that
            // field is null. builtMoreVert holds the MoreVert cache, so the two slots
            // must stay distinct.
            ImageVector icon = builtDone;
            // builtDone is assigned only inside this block and never cleared in this class. Once
            // it is set, every later draw of index 22, from any instance, reuses the same
            // ImageVector.
            if (icon == null) {
                // Build the icon once and cache it
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Done", false);
                int defaultFillType = VectorKt.DefaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.black);
                // 32 is only the starting capacity. Eight entries are added below, so the list
                // never has to grow.
                ArrayList list = new ArrayList<>(32);
                // Traced as absolute points: the path starts at (9, 16.2) and runs down-left to
                // (4.8, 12). The relative step (-1.4, 1.4) from there reaches (3.4, 13.4).
                list.add(new PathNode.MoveTo(9.0F, 16.2F));
                list.add(new PathNode.LineTo(4.8F, 12.0F));
                list.add(new PathNode.RelativeLineTo(-1.4F, 1.4F));
                // From (9, 19) the path rises to (21, 7). The relative (-1.4, -1.4) then lands on
                // (19.6, 5.6) before the line back to the start.
                list.add(new PathNode.LineTo(9.0F, 19.0F));
                list.add(new PathNode.LineTo(21.0F, 7.0F));
                list.add(new PathNode.RelativeLineTo(-1.4F, -1.4F));
                // These coordinates repeat the first entry's (9, 16.2) before the shared PathNode.Close
                // entry is appended last.
                list.add(new PathNode.LineTo(9.0F, 16.2F));
                list.add(PathNode.Close.INSTANCE);
                // Only this call hands the list to the builder, so an entry appended after it
                // would not be drawn. The 0 and fillBrush arguments are the same ones every other
                // cached icon passes.
                ImageVectorBuilder.addPath(builder, list, 0, fillBrush);
                icon = builder.build();
                // The field is written only after build() returns. If building throws, builtDone
                // stays null and the next draw tries again.
                builtDone = icon;
            }
            // The second argument is null here, while the ArrowBack, Close and Search calls in
            // this class pass a string.
            IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only from index 23. Its body matches drawBackIcon line for line, including the
     * guard, so the two helpers draw identical output.
     */
    private final Object drawReturnIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only from index 25. It draws the library Search vector with no cache field, using
     * the same guard and trailing 48, 12 as the other helpers.
     */
    private final Object drawSearchTagIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), "\u641c\u7d22\u6807\u7b7e", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every branch casts obj to Composer and obj2 to Number, so other types throw ClassCastException.
     * A null obj2 throws NullPointerException at intValue().
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches return this object, including the delegated helpers, which return the same
        // Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        // Indexes 0 to 21 are handled inline and 22 to 26 are delegated. The helpers repeat the
        // same cast, guard and Icon pattern, so moving a case between the two forms keeps its
        // behavior.
        switch (this.index) {
            case 0:
                // Each case declares its own Composer and flags locals under distinct names,
                // because all cases of this switch share one scope and reusing a name would not
                // compile.
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Because || short-circuits, composer.getSkipping() is called only when the low two bits of
                // the flags equal 2. Otherwise the content is drawn without consulting it.
                if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                    // Every Text call in this switch has the same argument list apart from the
                    // string: nulls and zeros in the middle, then the composer and the trailing 6,
                    // 0, 131070.
                    TextKt.Text("\u4e0d\u900f\u660e\u5ea6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // This is the inline form of the guard. For flags 2 or 6 it asks getSkipping() and
                // skips only when that returns true. For flags 0, 1 or 3 it goes straight to
                // drawing.
                if ((intValue3 & 3) != 2 || !composer4.getSkipping()) {
                    // The cache lives in builtLayers. builtBlurOn and builtForum keep the BlurOn and
                    // Forum icons, so each icon
                    // needs its own slot.
                    ImageVector icon = builtLayers;
                    // A non-null builtLayers bypasses the whole building block, so an edit to the
                    // path below has no effect on any draw that finds the field already set.
                    if (icon == null) {
                        // Build the icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Layers", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fillBrush = new SolidColor(Colors.black);
                        // Segments are added to this path first. path.getNodes() is handed to the builder
                        // only after the final close() call.
                        PathBuilder path = new PathBuilder();
                        // The first subpath, traced: (11.99, 18.54) moves by (-7.37, -5.73) to
                        // (4.62, 12.81). It then goes to (3, 14.07), by (9, 7) to (12, 21.07), by
                        // (9, -7) to (21, 14.07), by (-1.63, -1.27) to (19.37, 12.8), and by
                        // (-7.38, 5.74) back to its start.
                        path.moveTo(11.99F, 18.54F);
                        path.lineToRelative(-7.37F, -5.73F);
                        path.lineTo(3.0F, 14.07F);
                        path.lineToRelative(9.0F, 7.0F);
                        path.lineToRelative(9.0F, -7.0F);
                        path.lineToRelative(-1.63F, -1.27F);
                        path.lineToRelative(-7.38F, 5.74F);
                        path.close();
                        // The second subpath, traced: (12, 16) moves by (7.36, -5.73) to (19.36,
                        // 10.27). It then goes to (21, 9), by (-9, -7) to (12, 2), by (-9, 7) to
                        // (3, 9), and by (1.63, 1.27) to (4.63, 10.27), and the absolute lineTo
                        // returns it to (12, 16).
                        path.moveTo(12.0F, 16.0F);
                        path.lineToRelative(7.36F, -5.73F);
                        path.lineTo(21.0F, 9.0F);
                        path.lineToRelative(-9.0F, -7.0F);
                        path.lineToRelative(-9.0F, 7.0F);
                        path.lineToRelative(1.63F, 1.27F);
                        path.lineTo(12.0F, 16.0F);
                        path.close();
                        // path.getNodes() is read only after every segment has been added, so any segment
                        // added after this line would not appear in the icon.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fillBrush);
                        // build() runs only on a draw that finds builtLayers null, and the next
                        // line stores its result, so later draws skip everything from the builder
                        // onward.
                        icon = builder.build();
                        builtLayers = icon;
                    }
                    // The cached vector is drawn with the same null, 0L, 48, 12 arguments the Done
                    // icon uses.
                    IconKt.Icon(icon, null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer5.getSkipping()) {
                    // Like case 0, this branch has no cache and recreates the Text call on every
                    // draw that is not skipped.
                    TextKt.Text("\u80cc\u666f\u6a21\u7cca\u5ea6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer6.getSkipping()) {
                    TextKt.Text("\u9ed8\u8ba4\u6253\u5f00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer7.getSkipping()) {
                    // The cache lives in builtBlurOn and is built on the first draw while that field
                    // is null.
                    ImageVector icon = builtBlurOn;
                    if (icon == null) {
                        // Build the icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BlurOn", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fillBrush = new SolidColor(Colors.black);
                        // The BlurOn path is 24 subpaths. Each one opens with moveTo(x, y), takes one curveToRelative
                        // and three reflectiveCurveToRelative calls, and ends with close(). The offsets come in three sizes,
                        // with largest components 0.5, 1.0 and 1.5. The 1.5 set is used at (10,
                        // 12.5), (10, 8.5), (14, 12.5) and (14, 8.5).
                        PathBuilder path = new PathBuilder();
                        // One radius-1 loop, traced: from (6, 13) the curve ends at (5, 14), then
                        // the reflective steps reach (6, 15), (7, 14) and back to (6, 13). This
                        // outlines a round dot centered at (6, 14).
                        path.moveTo(6.0F, 13.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(6.0F, 17.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(6.0F, 9.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        // A 0.5-size loop, traced: (3, 9.5) to (2.5, 10), (3, 10.5), (3.5, 10) and
                        // back. This makes a smaller dot centered at (3, 10).
                        path.moveTo(3.0F, 9.5F);
                        path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.close();
                        path.moveTo(6.0F, 5.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        // This 0.5-size loop starts below its center (21, 10), at (21, 10.5). It
                        // goes right to (21.5, 10) first, then to (21, 9.5) and (20.5, 10), the
                        // reverse order of the loop at (3, 9.5).
                        path.moveTo(21.0F, 10.5F);
                        path.curveToRelative(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.close();
                        // A radius-1 loop that starts below its center (14, 6). Its points run
                        // (15, 6), (14, 5), (13, 6) and back to (14, 7).
                        path.moveTo(14.0F, 7.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(14.0F, 3.5F);
                        path.curveToRelative(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.close();
                        path.moveTo(3.0F, 13.5F);
                        path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.close();
                        path.moveTo(10.0F, 20.5F);
                        path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.close();
                        path.moveTo(10.0F, 3.5F);
                        path.curveToRelative(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.close();
                        path.moveTo(10.0F, 7.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        // A 1.5-size loop, traced: (10, 12.5) to (8.5, 14), (10, 15.5), (11.5, 14)
                        // and back. This makes the largest dot, centered at (10, 14).
                        path.moveTo(10.0F, 12.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        // The radius-1 loops sit in columns x = 6, 10, 14 and 18. This one starts
                        // at (18, 13) and returns there after its four segments.
                        path.moveTo(18.0F, 13.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(18.0F, 17.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(18.0F, 9.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(18.0F, 5.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        // This loop uses the 0.5 set like the one at (21, 10.5), but it starts
                        // above its center (21, 14) and heads left to (20.5, 14), the order the
                        // loops at x = 3 use.
                        path.moveTo(21.0F, 13.5F);
                        path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.close();
                        path.moveTo(14.0F, 17.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(14.0F, 20.5F);
                        path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.22F, 0.5F, 0.5F, 0.5F);
                        path.reflectiveCurveToRelative(0.5F, -0.22F, 0.5F, -0.5F);
                        path.reflectiveCurveToRelative(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.close();
                        path.moveTo(10.0F, 8.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        path.moveTo(10.0F, 17.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(14.0F, 12.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        path.moveTo(14.0F, 8.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        // This is the only call that hands the accumulated path.getNodes() to the builder,
                        // so every subpath must be added above it.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fillBrush);
                        icon = builder.build();
                        // builtBlurOn is written only here, so this long build runs again only if
                        // an earlier attempt threw before reaching this line.
                        builtBlurOn = icon;
                    }
                    // The BlurOn icon is drawn with null in the second argument, like the other
                    // cached vectors except MoreVert.
                    IconKt.Icon(icon, null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer8.getSkipping()) {
                    // This label branch follows the same guard and fixed Text argument list as
                    // case 0. Only the string differs.
                    TextKt.Text("\u6536\u85cf\u9875\u6837\u5f0f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer9.getSkipping()) {
                    TextKt.Text("\u5b57\u4f53\u5927\u5c0f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer10 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer10.getSkipping()) {
                    TextKt.Text("\u80cc\u666f\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer11 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer11.getSkipping()) {
                    TextKt.Text("\u52a0\u8f7d\u4e2d...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer12 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer12.getSkipping()) {
                    // This is the longest literal passed to Text in this switch. The call still
                    // uses the shared trailing 6, 0, 131070.
                    TextKt.Text("\u672c\u96c6\u53ca\u4e4b\u524d\u5168\u90e8\u6807\u4e3a\u770b\u8fc7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer13 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer13.getSkipping()) {
                    // The cache lives in builtFastForward.
                    ImageVector icon = builtFastForward;
                    if (icon == null) {
                        // Build the icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FastForward", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fillBrush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // The first of two closed subpaths starts at (4, 18); the second starts at
                        // (13, 6). Each ends with close().
                        path.moveTo(4.0F, 18.0F);
                        path.lineToRelative(8.5F, -6.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        // The second triangle, traced: (13, 6) goes down 12 to (13, 18), by (8.5,
                        // -6) to (21.5, 12), and back to (13, 6). It is the first triangle shifted
                        // 9 units right.
                        path.moveTo(13.0F, 6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.lineToRelative(8.5F, -6.0F);
                        path.lineTo(13.0F, 6.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fillBrush);
                        icon = builder.build();
                        // The FastForward vector is stored once here and read by every later draw
                        // of index 10.
                        builtFastForward = icon;
                    }
                    IconKt.Icon(icon, null, null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer14 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer14.getSkipping()) {
                    // The cache lives in builtForum and is filled the first time this case draws.
                    ImageVector icon = builtForum;
                    if (icon == null) {
                        // Build the icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Forum", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fillBrush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // The first subpath starts at (21, 6) and the second at (17, 12). Both
                        // end with close() before the path is handed over.
                        path.moveTo(21.0F, 6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(9.0F);
                        path.lineTo(6.0F, 15.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineTo(22.0F, 7.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        // The second subpath, traced: (17, 12) goes up to (17, 3), curves to (16,
                        // 2), runs to (3, 2), and curves to (2, 3). It then goes down 14 to (2,
                        // 17), by (4, -4) to (6, 13), right 10 to (16, 13), and curves back to
                        // (17, 12).
                        path.moveTo(17.0F, 12.0F);
                        path.lineTo(17.0F, 3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(3.0F, 2.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.verticalLineToRelative(14.0F);
                        path.lineToRelative(4.0F, -4.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fillBrush);
                        icon = builder.build();
                        // As with the other cached icons, the assignment follows build(), so a
                        // failed build leaves builtForum null.
                        builtForum = icon;
                    }
                    IconKt.Icon(icon, null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer15 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composer15.getSkipping()) {
                    TextKt.Text("\u6536\u85cf\u4e0e\u8bc4\u5206", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer16 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2 || !composer16.getSkipping()) {
                    // This is the same call as case 18, drawReturnIcon and drawBackIcon: same
                    // icon, string and trailing 48, 12.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer17 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) != 2 || !composer17.getSkipping()) {
                    TextKt.Text("\u6dfb\u52a0\u6807\u7b7e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer18 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) != 2 || !composer18.getSkipping()) {
                    TextKt.Text("\u6807\u7b7e\u540d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer19 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) != 2 || !composer19.getSkipping()) {
                    // Unlike the 0L, 48, 12 pattern used by the other icon calls, this passes
                    // Colors.white and ends with 3120, 4. Copying another case's arguments would not
                    // reproduce this call.
                    IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "\u5173\u95ed", null, Colors.white, composer19, 3120, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer20 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) != 2 || !composer20.getSkipping()) {
                    TextKt.Text("\u6761\u76ee\u8be6\u60c5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer21 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) != 2 || !composer21.getSkipping()) {
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer22 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) != 2 || !composer22.getSkipping()) {
                    // Same icon and string as case 18, but with Colors.white and the 3120, 4 ending
                    // that case 16 also uses.
                    IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, Colors.white, composer22, 3120, 4);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer23 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) != 2 || !composer23.getSkipping()) {
                    // The cache lives in builtMoreVert, next to the Done icon's slot builtDone in the same
                    // class.
                    ImageVector icon = builtMoreVert;
                    if (icon == null) {
                        // Build the icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", false);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor fillBrush = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // The top dot, traced: (12, 8) curves to (14, 6), then the reflective
                        // steps reach (12, 4), (10, 6) and back to (12, 8). This makes a radius-2
                        // dot centered at (12, 6).
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        // The middle and bottom dots repeat the same shape, starting at their tops
                        // (12, 10) and (12, 16). They are centered at (12, 12) and (12, 18), 6
                        // units apart like the top one.
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fillBrush);
                        icon = builder.build();
                        // builtMoreVert is the sixth and last cache field. Each cached branch
                        // reads and writes only its own field.
                        builtMoreVert = icon;
                    }
                    // This is the only icon drawn with a non-null string in the second argument.
                    // It shares the Colors.white, 3120, 4 ending with cases 16 and 19.
                    IconKt.Icon(icon, "\u66f4\u591a", null, Colors.white, composer23, 3120, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer24 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) != 2 || !composer24.getSkipping()) {
                    // This is the last inline Text branch. Higher indexes go to the helpers or to
                    // the default branch.
                    TextKt.Text("\u5728\u6d4f\u89c8\u5668\u4e2d\u67e5\u770b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 22:
                // The raw obj and obj2 are passed through unchanged, so the helper performs the
                // casts and any ClassCastException is raised inside it.
                return drawDoneIcon(obj, obj2);
            case 23:
                // Index 23 (backIcon) is drawn by drawReturnIcon, while returnIcon at index 18 is
                // drawn inline. Both make the same Icon call.
                return drawReturnIcon(obj, obj2);
            case 24:
                return drawCloseSearchIcon(obj, obj2);
            case 25:
                return drawSearchTagIcon(obj, obj2);
            case 26:
                // drawBackIcon is the last helper. Its result, like every other branch's, is
                // Unit.INSTANCE.
                return drawBackIcon(obj, obj2);
            // This branch handles index 27 and every value outside 0 to 26. It checks the flags
            // and may call composer.skipToGroupEnd(), but draws nothing in any case.
            default:
                // The default still casts both arguments, so a wrong type throws here too. A null
                // Composer fails only when the flags' low bits are 2, since getSkipping() is the
                // first call made on it.
                Composer composer25 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                // There is no else here, so when the guard fails, nothing is emitted and Unit is
                // returned straight away.
                if ((intValue24 & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                }
                return unit;
        }
    }
}
