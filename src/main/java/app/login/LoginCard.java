package app.login;

import app.filter.ItemFilter;

import core.Unit;

import functions.Function0;
import functions.Function2;

import graphics.Colors;

import lambdas.ComposableLambdas;

import material.ListItemColors;
import material.ListItemDefaults;
import material.ListItems;

import app.model.SubjectSmall;

import runtime.Composer;

/**
 * Card row for a subject. $label holds the SubjectSmall and $leadingIcon the text.
 */
public final class LoginCard implements Function2 {
    public final ItemFilter $modifier;
    public final Function0 $action;
    public final boolean $enabled;
    public final SubjectSmall $label;
    public final String $leadingIcon;

    public LoginCard(ItemFilter modifier, Function0 action, boolean enabled, SubjectSmall subjectSmall, String text) {
        this.$modifier = modifier;
        this.$action = action;
        this.$enabled = enabled;
        this.$label = subjectSmall;
        this.$leadingIcon = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ItemFilter clickable = androidx.compose.foundation.a_2.e(this.$modifier, false, null, this.$action, 7);
            ListItemColors colors;
            if (this.$enabled) {
                // Each branch opens its own group with a distinct key and closes it before
                // leaving, so both paths stay balanced.
                composer.startReplaceGroup(994619418);
                float elevation = ListItemDefaults.ELEVATION;
                colors = ListItemDefaults.colors(Colors.accent, composer, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(994734521);
                colors = ListItemDefaults.colors(0L, composer, 511);
                composer.end(false);
            }
            SubjectSmall item = this.$label;
            // All three slots share the same item: ItemLambda 0 for the title, ListLambda with the
            // text, and ItemLambda 1 for the image. Each slot keeps its own fixed key.
            ListItems.listItem(ComposableLambdas.rememberLambda(-1306887276, new ItemLambda(item, 0), composer), clickable, null,
                    ComposableLambdas.rememberLambda(1713880791, new ListLambda(this.$leadingIcon, 0, item), composer),
                    ComposableLambdas.rememberLambda(-1574163816, new ItemLambda(item, 1), composer), null, colors, 0.0f,
                    0.0f, composer, 27654, 420);
        }
        return Unit.INSTANCE;
    }
}
