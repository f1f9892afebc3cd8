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
 * Runs subjectListItem again. $leadingIcon holds the SubjectSmall and $enabled holds the text.
 */
public final class TextItemLambda implements Function2 {
    public final SubjectSmall $leadingIcon;
    public final Function0 $onClick;
    public final ItemFilter $modifier;
    public final String $enabled;
    public final boolean $trailingIcon;
    public final int $$changed;
    public final int $$default;

    public TextItemLambda(SubjectSmall subjectSmall, Function0 onClick, ItemFilter modifier, String text, boolean trailingIcon, int changed, int defaults) {
        this.$leadingIcon = subjectSmall;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = text;
        this.$trailingIcon = trailingIcon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only $$changed gets the low bit; $$default is passed on as it is.
        int flags = ChangedBits.updateChangedFlags(this.$$changed | 1);
        boolean trailingIcon = this.$trailingIcon;
        int defaults = this.$$default;
        LoginViews.subjectListItem(this.$leadingIcon, this.$onClick, this.$modifier, this.$enabled, trailingIcon, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
