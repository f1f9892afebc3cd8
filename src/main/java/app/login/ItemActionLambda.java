/*
 * Re-runs SubjectCard with the saved subject and click action, as a two-argument Compose lambda
 * that ignores its second argument and returns Unit.
 */
package app.login;

import androidx.compose.ui.Modifier;

import app.ui2.SubjectCardKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.SubjectSmall;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;


/**
 * Runs SubjectCard again.
 */
public final class ItemActionLambda implements Function2 {
    public final SubjectSmall $subject;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int $$changed;

    public ItemActionLambda(SubjectSmall subjectSmall, Function0 onClick, Modifier modifier, int changed) {
        this.$subject = subjectSmall;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onClick = this.$onClick;
        // SubjectCard gets a one-argument callback that drops the argument it receives and calls
        // the saved no-argument onClick; the flags are the saved changed value with bit 1 set.
        SubjectCardKt.SubjectCard(this.$subject, (Function1) subject -> onClick.invoke(), composer, flags);
        return Unit.INSTANCE;
    }
}
