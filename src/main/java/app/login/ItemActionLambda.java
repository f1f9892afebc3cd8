package app.login;

import app.filter.ItemFilter;

import core.Unit;

import functions.Function0;
import functions.Function2;

import app.model.SubjectSmall;

import runtime.ChangedBits;
import runtime.Composer;

import views.LoginViews;

/**
 * Runs subjectCard again. $label holds the click callback and $action holds the changed flags.
 */
public final class ItemActionLambda implements Function2 {
    public final SubjectSmall $leadingIcon;
    public final Function0 $label;
    public final ItemFilter $modifier;
    public final int $action;

    public ItemActionLambda(SubjectSmall subjectSmall, Function0 onClick, ItemFilter modifier, int changed) {
        this.$leadingIcon = subjectSmall;
        this.$label = onClick;
        this.$modifier = modifier;
        this.$action = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured flags get the low bit before they are passed on.
        int flags = ChangedBits.updateChangedFlags(this.$action | 1);
        Function0 onClick = this.$label;
        ItemFilter itemFilter = this.$modifier;
        LoginViews.subjectCard(this.$leadingIcon, onClick, itemFilter, composer, flags);
        return Unit.INSTANCE;
    }
}
