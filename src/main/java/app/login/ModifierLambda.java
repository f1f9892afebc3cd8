package app.login;

import app.filter.ItemFilter;

import core.Unit;

import functions.Function2;

import runtime.ChangedBits;
import runtime.Composer;

import views.LoginViews;

/**
 * Runs placeholderBox again with the captured modifier and width. changedArg is ignored.
 */
public final class ModifierLambda implements Function2 {
    public final ItemFilter $modifier;
    public final int $$changed;
    public final int $width;

    public ModifierLambda(ItemFilter modifier, int changed, int width) {
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured flags get the low bit; width is passed last.
        int flags = ChangedBits.updateChangedFlags(this.$$changed | 1);
        LoginViews.placeholderBox(this.$modifier, composer, flags, this.$width);
        return Unit.INSTANCE;
    }
}
