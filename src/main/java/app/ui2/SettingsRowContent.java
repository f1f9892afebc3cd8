package app.ui2;

public final class SettingsRowContent implements U2.e_2 {

    public final int $flags;
    public final V1.ApiService $icon;
    public final int $iconRes;
    public final U2.a_2 $onClick;
    public final U2.c_2 $onLongClick;
    public final String $subtitle;
    public final String $title;

    public SettingsRowContent(String title, String subtitle, int iconRes, V1.ApiService icon, U2.a_2 onClick, U2.c_2 onLongClick, int flags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$iconRes = iconRes;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$flags = flags;
    }

    /**
     * keySet must be a non-null Integer. It is unboxed and then ignored, so null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composer, Object keySet) {
        ((Integer) keySet).intValue();
        // Forces the lowest bit of flags on before passing it, e.g. flags 0x30 becomes 0x31; odd
        // flags pass unchanged.
        int i = N.d_2.a0(this.$flags | 1);
        // Delegates everything to SearchPage.SearchScreen with the stored fields in constructor
        // order.
        SearchPage.SearchScreen(this.$title, this.$subtitle, this.$iconRes, this.$icon, this.$onClick, this.$onLongClick, (N.p_2) composer, i);
        return H2.F_2.a;
    }
}
