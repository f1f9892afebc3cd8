/*
 * Re-runs either EmptyView or SubjectScreens.sectionTitle with a saved text, modifier and two
 * ints, as a two-argument Compose lambda that ignores its second argument and returns Unit.
 */
package app.login;

import androidx.compose.ui.Modifier;

import app.ui2.SubjectScreens;

import components.StatusViewsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;


/**
 * Runs a composable again with the captured arguments. Variants 0 and 1 both call EmptyView,
 * and any other variant calls SubjectScreens.sectionTitle.
 */
public final class ContentFunction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int $changed;
    public final int $$changed1;

    /**
     * On the EmptyView path, changed1 becomes the flags and changed goes last, so callers must
     * pass them in this order.
     */
    public ContentFunction(String text, int changed, Modifier modifier, int changed1, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Fixes variant 2, so invoke calls sectionTitle; here changed is the flags and changed1 goes
     * last, the reverse of the EmptyView path.
     */
    public ContentFunction(String text, Modifier modifier, int changed, int changed1) {
        this.variant = 2;
        this.text = text;
        this.modifier = modifier;
        this.$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                // Only $$changed1 gets bit 1 and passes through updateChangedFlags; $changed is
                // handed to EmptyView as it was stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                StatusViewsKt.EmptyView(this.text, this.modifier, composer, flags, this.$changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                StatusViewsKt.EmptyView(this.text, this.modifier, composer, flags, this.$changed);
                return Unit.INSTANCE;
            }
            default: {
                // The flag and trailing-int roles of the two saved ints are swapped relative to
                // cases 0 and 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SubjectScreens.sectionTitle(this.text, this.modifier, composer, flags, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
