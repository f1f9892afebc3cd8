/*
 * Draws the label in the small label style with 8 by 2 padding, coloured by whether progressState
 * holds this instance's switchId. Here switchId is a value to match, not a branch selector, so one
 * class serves any number of labels, each highlighted when its number is the current one.
 */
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

public final class EpisodeCountLabel implements Function2 {
    public final int switchId;
    public final String label;
    public final MutableIntState progressState;

    public EpisodeCountLabel(int switchId, String label, MutableIntState progressState) {
        this.switchId = switchId;
        this.label = label;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
        LruMap stateCache = SubjectScreens.stateCache;
        long color;
        // For example, with progressState at 3, the label built with switchId 3 gets the secondary
        // container colour and every other label gets the surface variant colour.
        if (progressState.getIntValue() == switchId) {
            // Each branch opens a replace group with its own key, and the shared endReplaceGroup
            // below closes whichever one was opened, so both colour paths stay in balanced groups.
            composer.startReplaceGroup(1270689972);
            color = Colors.onSecondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        } else {
            composer.startReplaceGroup(1270691632);
            color = Colors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        }
        composer.endReplaceGroup();
        Modifier mod = Paddings.padding(Modifier.Companion, 8, 2);
        TextKt.Text(label, mod, color, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        return Unit.INSTANCE;
    }
}
