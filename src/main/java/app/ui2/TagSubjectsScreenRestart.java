/*
 * Re-runs TagSubjectsPage.TagSubjectsScreen when Compose restarts its scope. The constructor
 * captures the screen's arguments and the changed flags of the first call, and each invoke passes
 * them back with the composer Compose supplies.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bangumi.ApiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagSubjectsScreenRestart implements Function2<Object, Object, Object> {

    /**
     * The changed flags of the call that built this object, reused on every restart rather than
     * taken from the invoke arguments.
     */
    public final int $flags;
    public final ApiService $api;
    public final int $type;
    public final Function0 $onBack;
    public final Function1 $onSubjectClick;
    public final String $tagSlug;
    public final String $tagName;

    public TagSubjectsScreenRestart(String tagName, String tagSlug, int type, ApiService api, Function0 onBack, Function1 onSubjectClick, int flags) {
        this.$tagName = tagName;
        this.$tagSlug = tagSlug;
        this.$type = type;
        this.$api = api;
        this.$onBack = onBack;
        this.$onSubjectClick = onSubjectClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object keySet) {
        ((Integer) keySet).intValue();
        // Sets the low bit of the stored flags before updateChangedFlags adjusts them for the
        // restarted call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // Delegates everything to TagSubjectsPage.TagSubjectsScreen with the stored fields in constructor
        // order.
        TagSubjectsPage.TagSubjectsScreen(this.$tagName, this.$tagSlug, this.$type, this.$api, this.$onBack, this.$onSubjectClick, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
