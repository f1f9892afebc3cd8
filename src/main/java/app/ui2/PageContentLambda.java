package app.ui2;

import J.m4;

/**
 * Renders one of twenty variants chosen by switching_field. Several variants build another variant
 * of this class around the same content, so a case number is also referenced inside the switch
 * itself.
 */
public final class PageContentLambda implements U2.e_2 {

    public final int switching_field;

    public final U2.a_2 content;

    /**
     * mode picks the branch in invoke. Values outside 0 to 19 go to the default branch. content
     * comes first and mode second here.
     */
    public PageContentLambda(U2.a_2 function0, int mode) {
        this.switching_field = mode;
        this.content = function0;
    }

    /**
     * composer must be an N.p_2 and changed a Number, else the casts throw ClassCastException.
     * Every branch returns the same unit value.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        U2.a_2 content = this.content;
        H2.F_2 unit = H2.F_2.a;

        switch (switching_field) {
            case 0:
                N.p_2 composer2 = (N.p_2) composer;
                int i = ((Number) changed).intValue();
                // In every branch, when the low two bits of changed equal 2 and B() is true, only
                // O() runs and nothing is placed. For example, changed 6 (binary 110) takes this
                // path if B() is true; changed 7 never does.
                if ((i & 3) == 2 && composer2.B()) {
                    composer2.O();
                    return unit;
                } else {
                    J.b1_2.g(content, null, false, null, null, ColorKeys.secondaryColorKey, (N.p_2) composer2, 196608);
                    return unit;
                }
            case 1:
                N.p_2 composer3 = (N.p_2) composer;
                int i2 = ((Number) changed).intValue();
                if ((i2 & 3) == 2 && composer3.B()) {
                    composer3.O();
                    return unit;
                } else {
                    // Mode 1 wraps a mode 0 instance around the same content under
                    // primaryColorKey; mode 0 itself places content with secondaryColorKey.
                    J.x_2.b(ColorKeys.primaryColorKey, null, V.f_2.b(-257128050, new PageContentLambda(content, 0), (N.p_2) composer3), null, 0.0f, null, m4.b(g0.v_2.g, composer3), composer3, 390, 186);
                    return unit;
                }
            case 2:
                N.p_2 composer4 = (N.p_2) composer;
                int i3 = ((Number) changed).intValue();
                if ((i3 & 3) == 2 && composer4.B()) {
                    composer4.O();
                    return unit;
                } else {
                    J.b1_2.g(content, null, false, null, null, SettingsKeys.subtitleKey, (N.p_2) composer4, 196608);
                    return unit;
                }
            case 3:
                N.p_2 composer5 = (N.p_2) composer;
                int i4 = ((Number) changed).intValue();
                if ((i4 & 3) == 2 && composer5.B()) {
                    composer5.O();
                    return unit;
                } else {
                    // Mode 3 wraps mode 2 the same way mode 1 wraps mode 0.
                    J.x_2.b(SettingsKeys.titleKey, null, V.f_2.b(507833158, new PageContentLambda(content, 2), (N.p_2) composer5), null, 0.0f, null, m4.b(g0.v_2.g, composer5), composer5, 390, 186);
                    return unit;
                }
            case 4:
                N.p_2 composer6 = (N.p_2) composer;
                int i5 = ((Number) changed).intValue();
                if ((i5 & 3) == 2 && composer6.B()) {
                    composer6.O();
                    return unit;
                } else {
                    V.a_2 title = IconKeys.iconKey;
                    // Modes 4 to 6 pass a TopBarActionsLambda (modes 0, 1, 2 in that order) as the
                    // fourth argument rather than the third, and their trailing integers differ
                    // from modes 1 and 3. Keep each argument layout together with its integers
                    // when editing.
                    J.x_2.b(title, null, null, V.f_2.b(1890669103, new TopBarActionsLambda(content, 0), (N.p_2) composer6), 0.0f, null, m4.b(g0.v_2.g, composer6), composer6, 3078, 182);
                    return unit;
                }
            case 5:
                N.p_2 composer7 = (N.p_2) composer;
                int i6 = ((Number) changed).intValue();
                if ((i6 & 3) == 2 && composer7.B()) {
                    composer7.O();
                    return unit;
                } else {
                    V.a_2 title2 = ToolbarKeys.textKey;
                    J.x_2.b(title2, null, null, V.f_2.b(-999589685, new TopBarActionsLambda(content, 1), (N.p_2) composer7), 0.0f, null, m4.b(g0.v_2.g, composer7), composer7, 3078, 182);
                    return unit;
                }
            case 6:
                N.p_2 composer8 = (N.p_2) composer;
                int i7 = ((Number) changed).intValue();
                if ((i7 & 3) == 2 && composer8.B()) {
                    composer8.O();
                    return unit;
                } else {
                    V.a_2 title3 = CacheComposables.cacheHeaderSlot;
                    J.x_2.b(title3, null, null, V.f_2.b(574916455, new TopBarActionsLambda(content, 2), (N.p_2) composer8), 0.0f, null, m4.b(g0.v_2.g, composer8), composer8, 3078, 182);
                    return unit;
                }
            case 7:
                N.p_2 composer9 = (N.p_2) composer;
                int i8 = ((Number) changed).intValue();
                if ((i8 & 3) == 2 && composer9.B()) {
                    composer9.O();
                    return unit;
                } else {
                    J.b1_2.g(content, null, false, null, null, SettingsComposables.settingsAccountSlot, (N.p_2) composer9, 196608);
                    return unit;
                }
            case 8:
                N.p_2 composer10 = (N.p_2) composer;
                int i9 = ((Number) changed).intValue();
                if ((i9 & 3) == 2 && composer10.B()) {
                    composer10.O();
                    return unit;
                } else {
                    // Mode 8 wraps mode 7 around the same content.
                    J.x_2.b(SettingsComposables.settingsHeaderSlot, null, V.f_2.b(1290421230, new PageContentLambda(content, 7), (N.p_2) composer10), null, 0.0f, null, m4.b(g0.v_2.g, composer10), composer10, 390, 186);
                    return unit;
                }
            case 9:
                N.p_2 composer11 = (N.p_2) composer;
                int i10 = ((Number) changed).intValue();
                if ((i10 & 3) == 2 && composer11.B()) {
                    composer11.O();
                    return unit;
                } else {
                    J.b1_2.g(content, null, false, null, null, AccountComposables.accountTokenSlot, (N.p_2) composer11, 196608);
                    return unit;
                }
            case 10:
                N.p_2 composer12 = (N.p_2) composer;
                int i11 = ((Number) changed).intValue();
                if ((i11 & 3) == 2 && composer12.B()) {
                    composer12.O();
                    return unit;
                } else {
                    J.b1_2.g(content, null, false, null, null, ToolbarComposables.toolbarSheetSlot, (N.p_2) composer12, 196608);
                    return unit;
                }
            case 11:
                N.p_2 composer13 = (N.p_2) composer;
                int i12 = ((Number) changed).intValue();
                if ((i12 & 3) == 2 && composer13.B()) {
                    composer13.O();
                    return unit;
                } else {
                    // Mode 11 wraps mode 10 around the same content.
                    J.x_2.b(ToolbarComposables.toolbarDialogSlot, null, V.f_2.b(1806812285, new PageContentLambda(content, 10), (N.p_2) composer13), null, 0.0f, null, m4.b(g0.v_2.g, composer13), composer13, 390, 186);
                    return unit;
                }
            case 12:
                N.p_2 composer14 = (N.p_2) composer;
                int i13 = ((Number) changed).intValue();
                if ((i13 & 3) == 2 && composer14.B()) {
                    composer14.O();
                    return unit;
                } else {
                    SettingsPage.settingsEntry(W2.a_2.D(), "账号设置", "管理登录状态和Token", content, composer14, 432);
                    return unit;
                }
            case 13:
                N.p_2 $composer = (N.p_2) composer;
                int i14 = ((Number) changed).intValue();
                if ((i14 & 3) == 2 && $composer.B()) {
                    $composer.O();
                } else {
                    // The icon is built only on the first call and kept in the static x3.d_2.a;
                    // later calls reuse it.
                    m0.e_2 cachedIconForDeleteSweepIcon = x3.d_2.a;
                    if (cachedIconForDeleteSweepIcon == null) {
                        m0.d_2 builder = new m0.d_2("Filled.DeleteSweep", false);
                        g0.T_2 fill = new g0.T_2(g0.v_2.b);
                        N.T0_2 path = new N.T0_2(2);
                        path.n(15.0F, 16.0F);
                        path.k(4.0F);
                        path.s(2.0F);
                        path.k(-4.0F);
                        path.f();
                        path.n(15.0F, 8.0F);
                        path.k(7.0F);
                        path.s(2.0F);
                        path.k(-7.0F);
                        path.f();
                        path.n(15.0F, 12.0F);
                        path.k(6.0F);
                        path.s(2.0F);
                        path.k(-6.0F);
                        path.f();
                        path.n(3.0F, 18.0F);
                        path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.k(6.0F);
                        path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(13.0F, 8.0F);
                        path.l(3.0F, 8.0F);
                        path.s(10.0F);
                        path.f();
                        path.n(14.0F, 5.0F);
                        path.k(-3.0F);
                        path.m(-1.0F, -1.0F);
                        path.l(6.0F, 4.0F);
                        path.l(5.0F, 5.0F);
                        path.l(2.0F, 5.0F);
                        path.s(2.0F);
                        path.k(12.0F);
                        path.f();
                        m0.d_2.a(builder, path.a, 0, fill);
                        cachedIconForDeleteSweepIcon = builder.b();
                        // The field is set only after b() returns, so if building throws, the
                        // field stays null and the next call builds again.
                        x3.d_2.a = cachedIconForDeleteSweepIcon;
                    }
                    SettingsPage.settingsEntry(cachedIconForDeleteSweepIcon, "缓存管理", "查看和清理缓存", content, $composer, 432);
                }
                return unit;
            case 14:
                N.p_2 $composer2 = (N.p_2) composer;
                int i15 = ((Number) changed).intValue();
                if ((i15 & 3) == 2 && $composer2.B()) {
                    $composer2.O();
                } else {
                    J.b1_2.g(content, null, false, null, null, EpisodeStyleKeys.iconButtonSlot, (N.p_2) $composer2, 196608);
                }
                return unit;
            case 15:
                N.p_2 $composer3 = (N.p_2) composer;
                int i16 = ((Number) changed).intValue();
                if ((i16 & 3) == 2 && $composer3.B()) {
                    $composer3.O();
                } else {
                    J.b1_2.g(content, null, false, null, null, EpisodeStyleKeys.topBarIconSlot, (N.p_2) $composer3, 196608);
                }
                return unit;
            case 16:
                N.p_2 $composer4 = (N.p_2) composer;
                int i17 = ((Number) changed).intValue();
                if ((i17 & 3) == 2 && $composer4.B()) {
                    $composer4.O();
                } else {
                    // Modes 16 and 18 wrap modes 15 and 17, but unlike modes 1, 3, 8 and 11 they
                    // pass null in place of the m4.b value and 250 as the last integer.
                    J.x_2.b(EpisodeStyleKeys.topBarTitleSlot, null, V.f_2.b(1937906221, new PageContentLambda(content, 15), (N.p_2) $composer4), null, 0.0f, null, null, $composer4, 390, 250);
                }
                return unit;
            case 17:
                N.p_2 $composer5 = (N.p_2) composer;
                int i18 = ((Number) changed).intValue();
                if ((i18 & 3) == 2 && $composer5.B()) {
                    $composer5.O();
                } else {
                    J.b1_2.g(content, null, false, null, null, EpisodeStyleKeys.secondTopBarIconSlot, (N.p_2) $composer5, 196608);
                }
                return unit;
            case 18:
                 N.p_2 $composer6 = (N.p_2) composer;
                 int i19 = ((Number) changed).intValue();
                 if ((i19 & 3) == 2 && $composer6.B()) {
                     $composer6.O();
                 } else {
                     J.x_2.b(EpisodeStyleKeys.secondTopBarTitleSlot, null, V.f_2.b(1567409828, new PageContentLambda(content, 17), (N.p_2) $composer6), null, 0.0f, null, null, $composer6, 390, 250);
                 }
                return unit;
            case 19:
                N.p_2 $composer7 = (N.p_2) composer;
                int i20 = ((Number) changed).intValue();
                if ((i20 & 3) == 2 && $composer7.B()) {
                     $composer7.O();
                } else {
                     J.b1_2.g(content, null, false, null, null, NavigationSlots.iconButtonSlot, (N.p_2) $composer7, 196608);
                }
                return unit;
            // Covers mode 20 and every other value not listed, including negatives.
            default:
                N.p_2 $composer8 = (N.p_2) composer;
                int i21 = ((Number) changed).intValue();
                if ((i21 & 3) == 2 && $composer8.B()) {
                     $composer8.O();
                } else {
                     J.b1_2.g(content, null, false, null, null, ActionSlots.iconButtonSlot, (N.p_2) $composer8, 196608);
                }
                return unit;
        }
    }
}
