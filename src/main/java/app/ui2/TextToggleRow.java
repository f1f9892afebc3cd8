package app.ui2;

import H2.Unit;
import U2.Function0;
import U2.Function2;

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
        N.p_2 p12 = (N.p_2) p1;
        ((Integer) p2).intValue();

        // Bit 0 of flags is always set before a0. The other fields go to toggleRow unchanged. p2
        // is cast-checked only, and its value is ignored.
        int i = N.d_2.a0(flags | 1);
        SettingsScreens.toggleRow(title, enabled, selected, onClick, p12, i);
        return Unit.a;
    }
}
