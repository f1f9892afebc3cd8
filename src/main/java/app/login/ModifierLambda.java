package app.login;

import androidx.compose.ui.Modifier;

import components.StatusViewsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;


/**
 * Runs placeholderBox again with the captured modifier and width. changedArg is ignored.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $width;

    public ModifierLambda(Modifier modifier, int changed, int width) {
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured flags get the low bit; width is passed last.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StatusViewsKt.LoadingView(this.$modifier, composer, flags, this.$width);
        return Unit.INSTANCE;
    }
}
