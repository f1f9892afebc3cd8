/*
 * Re-runs one of two composables with arguments saved at construction, for use as a two-argument
 * Compose lambda. The constructor chosen fixes the variant and decides which type sits in each
 * shared Object field, so the casts in invoke hold only for the matching constructor. invoke casts
 * its first argument to Composer and ignores the second. It rebuilds the changed flags from a
 * saved int with bit 1 set, and returns Unit in both branches.
 */
package app.login;

import androidx.compose.ui.Modifier;
import app.ui2.SubjectScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import views.LoginViews;

public final class ComposeLambda implements Function2 {
    /**
     * 0 selects clickableText; every other value, set as 1 by the first constructor, selects
     * SubjectScreens.Content.
     */
    public final int variant;
    public final int $changed;
    public final Function0 $source;
    public final Object $modifier;
    public final Object $style;
    public final int $maxLines;

    /**
     * Variant 1: $maxLines carries the changed flags, and $changed is passed as the first argument
     * of SubjectScreens.Content.
     */
    public ComposeLambda(int changed, Function0 content, Function2 body, Function1 callback, int maxLines) {
        this.variant = 1;
        this.$changed = changed;
        this.$source = content;
        this.$modifier = body;
        this.$style = callback;
        this.$maxLines = maxLines;
    }

    /**
     * Variant 0: $modifier holds the text, $style the Modifier, $changed the flags and $maxLines
     * the line limit.
     */
    public ComposeLambda(String text, Function0 onClick, Modifier modifier, int changed, int maxLines) {
        this.variant = 0;
        this.$modifier = text;
        this.$source = onClick;
        this.$style = modifier;
        this.$changed = changed;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Variant 0 keeps its flags in $changed and passes $maxLines through unchanged as
                // the last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                String text = (String) this.$modifier;
                Modifier modifier = (Modifier) this.$style;
                int maxLines = this.$maxLines;
                LoginViews.clickableText(text, this.$source, modifier, composer, flags, maxLines);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Here the roles swap: $maxLines holds the flags, while $changed is an ordinary
                // first argument to Content.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$maxLines | 1);
                Function2 body = (Function2) this.$modifier;
                Function1 callback = (Function1) this.$style;
                SubjectScreens.Content(this.$changed, this.$source, body, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
