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
 * Runs subjectCard again. $label holds the click callback and $action holds the changed flags.
 */
public final class ItemActionLambda implements Function2 {
    public final SubjectSmall $leadingIcon;
    public final Function0 $label;
    public final Modifier $modifier;
    public final int $action;

    public ItemActionLambda(SubjectSmall subjectSmall, Function0 onClick, Modifier modifier, int changed) {
        this.$leadingIcon = subjectSmall;
        this.$label = onClick;
        this.$modifier = modifier;
        this.$action = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured flags get the low bit before they are passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$action | 1);
        Function0 onClick = this.$label;
        Modifier itemFilter = this.$modifier;
        SubjectCardKt.SubjectCard(this.$leadingIcon, (Function1) subject -> onClick.invoke(), composer, flags);
        return Unit.INSTANCE;
    }
}
