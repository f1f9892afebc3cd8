/*
 * Re-runs the subject row by building a fresh SubjectListItem from the saved subject, action,
 * modifier, highlight flag and text, then invoking it directly; it returns Unit.
 */
package app.login;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.model.SubjectSmall;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;


/**
 * Runs SubjectListItem again.
 */
public final class TextItemLambda implements Function2 {
    public final SubjectSmall $subject;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $text;
    public final boolean $highlighted;
    public final int $$changed;
    public final int $$default;

    public TextItemLambda(SubjectSmall subjectSmall, Function0 onClick, Modifier modifier, String text, boolean highlighted, int changed, int defaults) {
        this.$subject = subjectSmall;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$text = text;
        this.$highlighted = highlighted;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved changed value, with bit 1 set and passed through updateChangedFlags, goes in
        // as the changed argument of SubjectListItem, so that row's skip check reads these flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        new SubjectListItem(this.$modifier, this.$onClick, this.$highlighted, this.$subject, this.$text).invoke(composer, flags);
        return Unit.INSTANCE;
    }
}
