package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bangumi.ApiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2<Object, Object, Object> {

    public final int $flags;
    public final ApiService $icon;
    public final int $iconRes;
    public final Function0 $onClick;
    public final Function1 $onLongClick;
    public final String $subtitle;
    public final String $title;

    public SettingsRowContent(String title, String subtitle, int iconRes, ApiService icon, Function0 onClick, Function1 onLongClick, int flags) {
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
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // Delegates everything to SearchPage.SearchScreen with the stored fields in constructor
        // order.
        SearchPage.SearchScreen(this.$title, this.$subtitle, this.$iconRes, this.$icon, this.$onClick, this.$onLongClick, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
