/*
 * Draws the label for the watched toggle with the default Text settings: the undo wording when
 * watched is true and the plain wording when it is false.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;

public final class WatchedToggleLabel implements Function2 {
    public final boolean watched;

    public WatchedToggleLabel(boolean watched) {
        this.watched = watched;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p12 = (Composer) p1;
        int i = ((Number) p2).intValue();
        // When no input changed and the composer is skipping, the earlier text is kept.
        if ((i & 3) == 2 && p12.getSkipping()) {
            p12.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = watched ? "取消看过" : "看过";
        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p12, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
