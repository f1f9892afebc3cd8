/*
 * Re-runs one of five composables with a single saved argument, picked by the variant. invoke
 * casts its first argument to Composer and ignores the second. Every branch first derives flags
 * from the saved $changed with bit 1 set. Variants 0 to 3 pass the content and those flags to a
 * LoginView or SubjectScreens function, and any other variant wraps the content in MaterialTheme.
 */
package app.login;

import app.ui2.SubjectScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.model.EpisodeComment;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.MaterialThemeKt;

import components.LoginViewKt;

/**
 * $content holds a different type for each variant and is cast on use. Variant 0 holds a
 * Function1, 1 an EpisodeComment, 2 a String, 3 a List, and any other value a ComposableLambda. A
 * content that doesn't match its variant throws ClassCastException.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object $content;
    public final int $changed;

    /**
     * The argument order is changed, variant, content; the content must have the type its variant
     * expects, which is checked only when invoke runs.
     */
    public ContentLambda(int changed, int variant, Object content) {
        this.variant = variant;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // LoginView gets null as its second argument and 2 as its last int.
                LoginViewKt.LoginView((Function1) this.$content, null, composer, flags, 2);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SubjectScreens.showPostItem((EpisodeComment) this.$content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SubjectScreens.showSummary((String) this.$content, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SubjectScreens.showCharacters((List) this.$content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // MaterialTheme receives three nulls, the content as its fourth argument, 0 as its
                // changed flags and 7 as its last int.
                MaterialThemeKt.MaterialTheme(null, null, null, (Function2) this.$content, composer, 0, 7);
                return Unit.INSTANCE;
            }
        }
    }
}
