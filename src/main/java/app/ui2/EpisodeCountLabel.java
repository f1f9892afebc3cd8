package app.ui2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Paddings;
import material.TextKt;

/**
 * Draws label in color i when progressState equals switchId, otherwise in color s.
 */
public final class EpisodeCountLabel implements Function2 {
    public final int switchId;
    public final String label;
    public final MutableIntState progressState;

    public EpisodeCountLabel(int arg0, String arg1, MutableIntState arg2) {
        this.switchId = arg0;
        this.label = arg1;
        this.progressState = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p12 = (Composer) p1;
        int i = ((Number) p2).intValue();
        // When (i & 3) == 2 and B() is true, O is called and nothing is drawn.
        if ((i & 3) == 2 && p12.getSkipping()) {
            p12.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextStyle style = ((Typography) p12.consume(TypographyKt.getLocalTypography())).getLabelSmall();
        LruMap stateCache = SubjectScreens.stateCache;
        long color;
        if (progressState.getIntValue() == switchId) {
            p12.startReplaceGroup(1270689972);
            color = Colors.onSecondaryContainer((ColorScheme) p12.consume(ColorSchemeKt.getLocalColorScheme()));
        } else {
            p12.startReplaceGroup(1270691632);
            color = Colors.onSurfaceVariant((ColorScheme) p12.consume(ColorSchemeKt.getLocalColorScheme()));
        }
        // This single p(false) closes whichever U call ran above, so both branches must keep
        // exactly one U each.
        p12.endReplaceGroup();
        Modifier mod = Paddings.padding(Modifier.Companion, 8, 2);
        TextKt.Text(label, mod, color, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, p12, 48, 0, 65528);
        return Unit.INSTANCE;
    }
}
