/*
 * Lays out a clickable list row for a subject, as a two-argument Compose lambda that returns Unit.
 * Its colors depend on the highlighted flag. The row's three slots are filled by remembered
 * composable lambdas: the name text, a ListLambda with the saved text, and the cover image.
 */
package app.login;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import foundation.Clickables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Colors;

import material.ListItemDefaults;
import material.ListItems;

import app.model.SubjectSmall;

/**
 * Card row for a subject.
 */
public final class SubjectListItem implements Function2 {
    public final Modifier $modifier;
    public final Function0 $action;
    public final boolean $highlighted;
    public final SubjectSmall $subject;
    public final String $text;

    public SubjectListItem(Modifier modifier, Function0 action, boolean highlighted, SubjectSmall subjectSmall, String text) {
        this.$modifier = modifier;
        this.$action = action;
        this.$highlighted = highlighted;
        this.$subject = subjectSmall;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole row when the low two bits of the changed argument equal 2 and the
        // composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier clickable = Clickables.clickable(this.$modifier, this.$action);
            ListItemColors colors;
            // The two branches use separate replace-group keys, so toggling the flag swaps one
            // group for the other; highlighted rows pass Colors.accent with 510, and others pass
            // 0L with 511.
            if (this.$highlighted) {
                composer.startReplaceGroup(994619418);
                colors = ListItemDefaults.colors(Colors.accent, composer, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(994734521);
                colors = ListItemDefaults.colors(0L, composer, 511);
                composer.endReplaceGroup();
            }
            SubjectSmall item = this.$subject;
            // The keys given to rememberComposableLambda must stay fixed for the composer to match
            // each lambda across recompositions; ItemLambda variant 0 supplies the name and
            // variant 1 the image.
            ListItems.listItem((Function2) ComposableLambdaKt.rememberComposableLambda(-1306887276, true, new ItemLambda(item, 0), composer, 54), clickable, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1713880791, true, new ListLambda(this.$text, 0, item), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1574163816, true, new ItemLambda(item, 1), composer, 54), null, colors, 0.0f,
                    0.0f, composer, 27654, 420);
        }
        return Unit.INSTANCE;
    }
}
