package app.login;

import androidx.compose.ui.Modifier;

import components.StatusViewsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;


/**
 * Runs LoadingView again with the captured modifier. changedArg is ignored.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public ModifierLambda(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured flags get the low bit; the defaults are passed last.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StatusViewsKt.LoadingView(this.$modifier, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
