package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextToggleRow implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Boolean selected;
    public final Function0 onClick;
    public final int flags;

    public TextToggleRow(String title, boolean enabled, Boolean selected, Function0 onClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p12 = (Composer) p1;
        ((Integer) p2).intValue();

        // Bit 0 of flags is always set before updateChangedFlags. The other fields go to toggleRow unchanged. p2
        // is cast-checked only, and its value is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SettingsScreens.toggleRow(title, enabled, selected, onClick, p12, i);
        return Unit.INSTANCE;
    }
}
