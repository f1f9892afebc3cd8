package app.ui2;

import J.g4;
import java.util.ArrayList;

/* Composable lambda singletons; the index picks which text or icon is drawn. */
public final class UiSingletons implements U2.e_2 {
    /**
     * The integer passed to each constructor, not the field order, picks the branch in invoke.
     * defaultSingleton uses 27, which no case handles, so it falls to the default branch and draws
     * nothing.
     */
    public static final UiSingletons defaultSingleton = new UiSingletons(27);
    public static final UiSingletons transparencyLabel = new UiSingletons(0);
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
    public static final UiSingletons returnButton = new UiSingletons(13);
    public static final UiSingletons addTagLabel = new UiSingletons(14);
    public static final UiSingletons tagNameLabel = new UiSingletons(15);
    public static final UiSingletons closeLabel = new UiSingletons(16);
    public static final UiSingletons entryDetailLabel = new UiSingletons(17);
    public static final UiSingletons returnLabel = new UiSingletons(18);
    public static final UiSingletons returnWithFlagsLabel = new UiSingletons(19);
    public static final UiSingletons moreVertIcon = new UiSingletons(20);
    public static final UiSingletons viewInBrowserLabel = new UiSingletons(21);
    public static final UiSingletons doneIcon = new UiSingletons(22);
    public static final UiSingletons backLabel = new UiSingletons(23);
    public static final UiSingletons closeSearchLabel = new UiSingletons(24);
    public static final UiSingletons searchTagLabel = new UiSingletons(25);
    public static final UiSingletons backButtonLabel = new UiSingletons(26);
    /**
     * This is the only state, and it never changes after construction, so each instance always
     * draws the same content. Values 0 to 26 have their own branches; every other value, negatives
     * included, goes to the default branch.
     */
    public final int index;

    /**
     * Any int is accepted without a check; an index with no case only produces the empty default
     * branch.
     */
    public UiSingletons(int i) {
        this.index = i;
    }

    /**
     * Reached only from index 26. It draws the same icon, string and arguments as drawReturnLabel
     * and cases 13 and 18, so changing one of these alone makes the back and return buttons
     * differ.
     */
    private final Object drawBackLabel(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // This guard is the inverse of the inline cases' form (flags & 3) != 2 || !B(). By De
        // Morgan both pick composer.O() in exactly the same situations, so either form can be used
        // when editing.
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            J.D0_2.a(x3.l_2.F(), "\u8fd4\u56de", null, 0L, composer, 48, 12);
        }
        return H2.F_2.a;
    }

    /**
     * Reached only from index 24. It uses the icon source G3.e_2.v() that case 16 also uses, but
     * with a different string and the default fourth argument.
     */
    private final Object drawCloseSearchLabel(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            J.D0_2.a(G3.e_2.v(), "\u5173\u95ed\u641c\u7d22", null, 0L, composer, 48, 12);
        }
        return H2.F_2.a;
    }

    /**
     * Reached only from index 22. This is the only icon built from a plain ArrayList of entries
     * rather than through N.T0_2.
     */
    private final Object drawDoneIcon(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // The built icon is kept in the static field G3.e_2.d, so it is built only while that
            // field is null. G3.e_2 also holds the MoreVert cache in field f, so the two slots
            // must stay distinct.
            m0.e_2 icon = G3.e_2.d;
            if (icon == null) {
                // Build the icon once and cache it
                m0.d_2 builder = new m0.d_2("Filled.Done", false);
                int defaultFillType = m0.y_2.a;
                g0.T_2 fillBrush = new g0.T_2(g0.v_2.b);
                // The 32 sets only the initial capacity; the list ends up with eight entries.
                ArrayList list = new ArrayList<>(32);
                list.add(new m0.l_2(9.0F, 16.2F));
                list.add(new m0.k_2(4.8F, 12.0F));
                list.add(new m0.p_2(-1.4F, 1.4F));
                list.add(new m0.k_2(9.0F, 19.0F));
                list.add(new m0.k_2(21.0F, 7.0F));
                list.add(new m0.p_2(-1.4F, -1.4F));
                // These coordinates repeat the first entry's (9, 16.2) before the shared m0.h_2.b
                // entry is appended last.
                list.add(new m0.k_2(9.0F, 16.2F));
                list.add(m0.h_2.b);
                m0.d_2.a(builder, list, 0, fillBrush);
                icon = builder.b();
                // The icon is stored before it is drawn, so the next invocation takes the cached
                // branch.
                G3.e_2.d = icon;
            }
            // The second argument is null here. Case 20 is the only icon case that passes a string
            // in this position.
            J.D0_2.a(icon, null, null, 0L, composer, 48, 12);
        }
        return H2.F_2.a;
    }

    private final Object drawReturnLabel(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            J.D0_2.a(x3.l_2.F(), "\u8fd4\u56de", null, 0L, composer, 48, 12);
        }
        return H2.F_2.a;
    }

    private final Object drawSearchTagLabel(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            J.D0_2.a(a.a_2.v(), "\u641c\u7d22\u6807\u7b7e", null, 0L, composer, 48, 12);
        }
        return H2.F_2.a;
    }

    /**
     * Every branch casts obj to N.p_2 and obj2 to Number, so other types throw ClassCastException.
     * A null obj2 throws NullPointerException at intValue().
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches return this object, including the delegated helpers, which return the same
        // H2.F_2.a.
        H2.F_2 unit = H2.F_2.a;
        switch (this.index) {
            case 0:
                N.p_2 composer3 = (N.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Because || short-circuits, composer.B() is called only when the low two bits of
                // the flags equal 2. Otherwise the content is drawn without consulting it.
                if ((intValue2 & 3) != 2 || !composer3.B()) {
                    // All text cases pass this same argument list, with 6, 0 and 131070 at the
                    // end. Only the string literal changes between them.
                    g4.b("\u4e0d\u900f\u660e\u5ea6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.O();
                }
                return unit;
            case 1:
                N.p_2 composer4 = (N.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer4.B()) {
                    // The cache lives in x3.l_2.j. x3.l_2 also keeps the BlurOn icon in g and the
                    // Forum icon in i, and supplies the return icon through F(), so each icon
                    // needs its own slot.
                    m0.e_2 icon = x3.l_2.j;
                    if (icon == null) {
                        // Build the icon once and cache it
                        m0.d_2 builder = new m0.d_2("Filled.Layers", false);
                        int defaultFillType = m0.y_2.a;
                        g0.T_2 fillBrush = new g0.T_2(g0.v_2.b);
                        // Segments are added to this path first. path.a is handed to the builder
                        // only after the final f() call.
                        N.T0_2 path = new N.T0_2(2);
                        path.n(11.99F, 18.54F);
                        path.m(-7.37F, -5.73F);
                        path.l(3.0F, 14.07F);
                        path.m(9.0F, 7.0F);
                        path.m(9.0F, -7.0F);
                        path.m(-1.63F, -1.27F);
                        path.m(-7.38F, 5.74F);
                        path.f();
                        path.n(12.0F, 16.0F);
                        path.m(7.36F, -5.73F);
                        path.l(21.0F, 9.0F);
                        path.m(-9.0F, -7.0F);
                        path.m(-9.0F, 7.0F);
                        path.m(1.63F, 1.27F);
                        path.l(12.0F, 16.0F);
                        path.f();
                        // path.a is read only after every segment has been added, so any segment
                        // added after this line would not appear in the icon.
                        m0.d_2.a(builder, path.a, 0, fillBrush);
                        icon = builder.b();
                        x3.l_2.j = icon;
                    }
                    J.D0_2.a(icon, null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.O();
                }
                return unit;
            case 2:
                N.p_2 composer5 = (N.p_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer5.B()) {
                    g4.b("\u80cc\u666f\u6a21\u7cca\u5ea6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.O();
                }
                return unit;
            case 3:
                N.p_2 composer6 = (N.p_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer6.B()) {
                    g4.b("\u9ed8\u8ba4\u6253\u5f00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.O();
                }
                return unit;
            case 4:
                N.p_2 composer7 = (N.p_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer7.B()) {
                    // The cache lives in x3.l_2.g and is built on the first draw while that field
                    // is null.
                    m0.e_2 icon = x3.l_2.g;
                    if (icon == null) {
                        // Build the icon once and cache it
                        m0.d_2 builder = new m0.d_2("Filled.BlurOn", false);
                        int defaultFillType = m0.y_2.a;
                        g0.T_2 fillBrush = new g0.T_2(g0.v_2.b);
                        // The BlurOn path is 24 subpaths. Each one opens with n(x, y), takes one h
                        // and three p calls, and ends with f(). The offsets come in three sizes,
                        // with largest components 0.5, 1.0 and 1.5. The 1.5 set is used at (10,
                        // 12.5), (10, 8.5), (14, 12.5) and (14, 8.5).
                        N.T0_2 path = new N.T0_2(2);
                        path.n(6.0F, 13.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(6.0F, 17.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(6.0F, 9.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(3.0F, 9.5F);
                        path.h(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.p(0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.f();
                        path.n(6.0F, 5.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(21.0F, 10.5F);
                        path.h(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.p(-0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.f();
                        path.n(14.0F, 7.0F);
                        path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.p(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.f();
                        path.n(14.0F, 3.5F);
                        path.h(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.p(-0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.f();
                        path.n(3.0F, 13.5F);
                        path.h(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.p(0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.f();
                        path.n(10.0F, 20.5F);
                        path.h(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.p(0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.f();
                        path.n(10.0F, 3.5F);
                        path.h(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.p(-0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.f();
                        path.n(10.0F, 7.0F);
                        path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.p(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.f();
                        path.n(10.0F, 12.5F);
                        path.h(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.p(0.67F, 1.5F, 1.5F, 1.5F);
                        path.p(1.5F, -0.67F, 1.5F, -1.5F);
                        path.p(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.f();
                        path.n(18.0F, 13.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(18.0F, 17.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(18.0F, 9.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(18.0F, 5.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(21.0F, 13.5F);
                        path.h(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.p(0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.f();
                        path.n(14.0F, 17.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(14.0F, 20.5F);
                        path.h(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                        path.p(0.22F, 0.5F, 0.5F, 0.5F);
                        path.p(0.5F, -0.22F, 0.5F, -0.5F);
                        path.p(-0.22F, -0.5F, -0.5F, -0.5F);
                        path.f();
                        path.n(10.0F, 8.5F);
                        path.h(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.p(0.67F, 1.5F, 1.5F, 1.5F);
                        path.p(1.5F, -0.67F, 1.5F, -1.5F);
                        path.p(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.f();
                        path.n(10.0F, 17.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.p(0.45F, 1.0F, 1.0F, 1.0F);
                        path.p(1.0F, -0.45F, 1.0F, -1.0F);
                        path.p(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(14.0F, 12.5F);
                        path.h(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.p(0.67F, 1.5F, 1.5F, 1.5F);
                        path.p(1.5F, -0.67F, 1.5F, -1.5F);
                        path.p(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.f();
                        path.n(14.0F, 8.5F);
                        path.h(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                        path.p(0.67F, 1.5F, 1.5F, 1.5F);
                        path.p(1.5F, -0.67F, 1.5F, -1.5F);
                        path.p(-0.67F, -1.5F, -1.5F, -1.5F);
                        path.f();
                        // This is the only call that hands the accumulated path.a to the builder,
                        // so every subpath must be added above it.
                        m0.d_2.a(builder, path.a, 0, fillBrush);
                        icon = builder.b();
                        x3.l_2.g = icon;
                    }
                    J.D0_2.a(icon, null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.O();
                }
                return unit;
            case 5:
                N.p_2 composer8 = (N.p_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer8.B()) {
                    g4.b("\u6536\u85cf\u9875\u6837\u5f0f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.O();
                }
                return unit;
            case 6:
                N.p_2 composer9 = (N.p_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer9.B()) {
                    g4.b("\u5b57\u4f53\u5927\u5c0f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.O();
                }
                return unit;
            case 7:
                N.p_2 composer10 = (N.p_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer10.B()) {
                    g4.b("\u80cc\u666f\u56fe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.O();
                }
                return unit;
            case 8:
                N.p_2 composer11 = (N.p_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer11.B()) {
                    g4.b("\u52a0\u8f7d\u4e2d...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.O();
                }
                return unit;
            case 9:
                N.p_2 composer12 = (N.p_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer12.B()) {
                    g4.b("\u672c\u96c6\u53ca\u4e4b\u524d\u5168\u90e8\u6807\u4e3a\u770b\u8fc7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.O();
                }
                return unit;
            case 10:
                N.p_2 composer13 = (N.p_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer13.B()) {
                    // The cache lives in p0.c_2.b, the only icon here cached outside G3.e_2 and
                    // x3.l_2.
                    m0.e_2 icon = p0.c_2.b;
                    if (icon == null) {
                        // Build the icon once and cache it
                        m0.d_2 builder = new m0.d_2("Filled.FastForward", false);
                        int defaultFillType = m0.y_2.a;
                        g0.T_2 fillBrush = new g0.T_2(g0.v_2.b);
                        N.T0_2 path = new N.T0_2(2);
                        // The first of two closed subpaths starts at (4, 18); the second starts at
                        // (13, 6). Each ends with f().
                        path.n(4.0F, 18.0F);
                        path.m(8.5F, -6.0F);
                        path.l(4.0F, 6.0F);
                        path.s(12.0F);
                        path.f();
                        path.n(13.0F, 6.0F);
                        path.s(12.0F);
                        path.m(8.5F, -6.0F);
                        path.l(13.0F, 6.0F);
                        path.f();
                        m0.d_2.a(builder, path.a, 0, fillBrush);
                        icon = builder.b();
                        p0.c_2.b = icon;
                    }
                    J.D0_2.a(icon, null, null, 0L, composer13, 48, 12);
                } else {
                    composer13.O();
                }
                return unit;
            case 11:
                N.p_2 composer14 = (N.p_2) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer14.B()) {
                    // The cache lives in x3.l_2.i and is filled the first time this case draws.
                    m0.e_2 icon = x3.l_2.i;
                    if (icon == null) {
                        // Build the icon once and cache it
                        m0.d_2 builder = new m0.d_2("Filled.Forum", false);
                        int defaultFillType = m0.y_2.a;
                        g0.T_2 fillBrush = new g0.T_2(g0.v_2.b);
                        N.T0_2 path = new N.T0_2(2);
                        // The first subpath starts at (21, 6) and the second at (17, 12). Both
                        // close with f() before the path is handed over.
                        path.n(21.0F, 6.0F);
                        path.k(-2.0F);
                        path.s(9.0F);
                        path.l(6.0F, 15.0F);
                        path.s(2.0F);
                        path.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.k(11.0F);
                        path.m(4.0F, 4.0F);
                        path.l(22.0F, 7.0F);
                        path.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f();
                        path.n(17.0F, 12.0F);
                        path.l(17.0F, 3.0F);
                        path.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.l(3.0F, 2.0F);
                        path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.s(14.0F);
                        path.m(4.0F, -4.0F);
                        path.k(10.0F);
                        path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.f();
                        m0.d_2.a(builder, path.a, 0, fillBrush);
                        icon = builder.b();
                        x3.l_2.i = icon;
                    }
                    J.D0_2.a(icon, null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.O();
                }
                return unit;
            case 12:
                N.p_2 composer15 = (N.p_2) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composer15.B()) {
                    g4.b("\u6536\u85cf\u4e0e\u8bc4\u5206", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.O();
                }
                return unit;
            case 13:
                N.p_2 composer16 = (N.p_2) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2 || !composer16.B()) {
                    // This is the same call as case 18, drawReturnLabel and drawBackLabel: same
                    // icon, string and trailing 48, 12.
                    J.D0_2.a(x3.l_2.F(), "\u8fd4\u56de", null, 0L, composer16, 48, 12);
                } else {
                    composer16.O();
                }
                return unit;
            case 14:
                N.p_2 composer17 = (N.p_2) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) != 2 || !composer17.B()) {
                    g4.b("\u6dfb\u52a0\u6807\u7b7e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.O();
                }
                return unit;
            case 15:
                N.p_2 composer18 = (N.p_2) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) != 2 || !composer18.B()) {
                    g4.b("\u6807\u7b7e\u540d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.O();
                }
                return unit;
            case 16:
                N.p_2 composer19 = (N.p_2) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) != 2 || !composer19.B()) {
                    // Unlike the 0L, 48, 12 pattern used by the other icon calls, this passes
                    // g0.v_2.d and ends with 3120, 4. Copying another case's arguments would not
                    // reproduce this call.
                    J.D0_2.a(G3.e_2.v(), "\u5173\u95ed", null, g0.v_2.d, composer19, 3120, 4);
                } else {
                    composer19.O();
                }
                return unit;
            case 17:
                N.p_2 composer20 = (N.p_2) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) != 2 || !composer20.B()) {
                    g4.b("\u6761\u76ee\u8be6\u60c5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                } else {
                    composer20.O();
                }
                return unit;
            case 18:
                N.p_2 composer21 = (N.p_2) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) != 2 || !composer21.B()) {
                    J.D0_2.a(x3.l_2.F(), "\u8fd4\u56de", null, 0L, composer21, 48, 12);
                } else {
                    composer21.O();
                }
                return unit;
            case 19:
                N.p_2 composer22 = (N.p_2) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) != 2 || !composer22.B()) {
                    // Same icon and string as case 18, but with g0.v_2.d and the 3120, 4 ending
                    // that case 16 also uses.
                    J.D0_2.a(x3.l_2.F(), "\u8fd4\u56de", null, g0.v_2.d, composer22, 3120, 4);
                } else {
                    composer22.O();
                }
                return unit;
            case 20:
                N.p_2 composer23 = (N.p_2) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) != 2 || !composer23.B()) {
                    // The cache lives in G3.e_2.f, next to the Done icon's slot d in the same
                    // class.
                    m0.e_2 icon = G3.e_2.f;
                    if (icon == null) {
                        // Build the icon once and cache it
                        m0.d_2 builder = new m0.d_2("Filled.MoreVert", false);
                        int defaultFillType = m0.y_2.a;
                        g0.T_2 fillBrush = new g0.T_2(g0.v_2.b);
                        N.T0_2 path = new N.T0_2(2);
                        // The icon is three closed subpaths, starting at (12, 8), (12, 10) and
                        // (12, 16). Each uses offsets of 0.9, 1.1 and 2.0.
                        path.n(12.0F, 8.0F);
                        path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.p(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.p(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.p(0.9F, 2.0F, 2.0F, 2.0F);
                        path.f();
                        path.n(12.0F, 10.0F);
                        path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.p(0.9F, 2.0F, 2.0F, 2.0F);
                        path.p(2.0F, -0.9F, 2.0F, -2.0F);
                        path.p(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.f();
                        path.n(12.0F, 16.0F);
                        path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.p(0.9F, 2.0F, 2.0F, 2.0F);
                        path.p(2.0F, -0.9F, 2.0F, -2.0F);
                        path.p(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.f();
                        m0.d_2.a(builder, path.a, 0, fillBrush);
                        icon = builder.b();
                        G3.e_2.f = icon;
                    }
                    // This is the only icon drawn with a non-null string in the second argument.
                    // It shares the g0.v_2.d, 3120, 4 ending with cases 16 and 19.
                    J.D0_2.a(icon, "\u66f4\u591a", null, g0.v_2.d, composer23, 3120, 4);
                } else {
                    composer23.O();
                }
                return unit;
            case 21:
                N.p_2 composer24 = (N.p_2) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) != 2 || !composer24.B()) {
                    g4.b("\u5728\u6d4f\u89c8\u5668\u4e2d\u67e5\u770b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                } else {
                    composer24.O();
                }
                return unit;
            case 22:
                // Indexes 22 to 26 go through helper methods rather than inline code. Their output
                // and return value do not differ because of that.
                return drawDoneIcon(obj, obj2);
            case 23:
                return drawReturnLabel(obj, obj2);
            case 24:
                return drawCloseSearchLabel(obj, obj2);
            case 25:
                return drawSearchTagLabel(obj, obj2);
            case 26:
                return drawBackLabel(obj, obj2);
            // This branch handles index 27 and every value outside 0 to 26. It checks the flags
            // and may call composer.O(), but draws nothing in any case.
            default:
                N.p_2 composer25 = (N.p_2) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2 && composer25.B()) {
                    composer25.O();
                }
                return unit;
        }
    }
}
