/*
 * Runs one of nine composables, chosen by switchId, with the two stored arguments cast to the
 * types that composable needs, and returns Unit. Each branch has one shape: it checks the composer
 * and changed arguments by casting, derives the changed flags from the stored flags, then calls
 * the target with arg0, arg1, the composer and those flags. Cases 0 through 7 each name a target,
 * and any other switchId, negative ones included, draws a TagListItem. An argument of the wrong
 * type for the chosen case throws a ClassCastException when the branch runs.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.CommentItem;
import app.model.Episode;
import app.model.SubjectSmall;
import app.model.TagInfo;
import components.LoginViewKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodeActionLambda implements Function2 {
    public final int switchId;
    /**
     * Holds whatever the chosen case reads first; case 0 does not read it at all.
     */
    public final Object arg0;
    public final Object arg1;
    /**
     * Passed on with bit 0 forced on, so a value of 0 becomes 1 before updateChangedFlags sees it.
     */
    public final int flags;

    public EpisodeActionLambda(int flags, int switchId, Object arg0, Object arg1) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // In every branch changed is cast to Integer only as a check; its value is never used, and a
        // non-Integer changed throws.
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                // Bit 0 of flags is always set before the value goes through updateChangedFlags, whatever the
                // constructor received.
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Only arg1 is used here, as a Function0.
                SettingsSubPagesKt.CacheSettingsScreen((Function0) arg1, composer, i);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SettingsSubPagesKt.CacheSizeRow((String) arg0, (String) arg1, composer, i);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The Function1 handed to SubjectCard drops its argument and calls arg1 with none,
                // so arg1 must be a Function0.
                SubjectCardKt.SubjectCard((SubjectSmall) arg0, (Function1) s -> ((Function0) arg1).invoke(), composer, i);
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The order is swapped here: arg1 goes first as the Function1 and arg0 second as
                // the Modifier; the trailing 0 is passed as given.
                LoginViewKt.LoginView((Function1) arg1, (Modifier) arg0, composer, i, 0);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // arg1 must be a Function2 here and is passed on as it is.
                SettingsPage.SettingsSection((String) arg0, (Function2) arg1,
                        composer, i);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SubjectScreens.showComments((Episode) arg0, (Function2) arg1, composer, i);
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SubjectScreens.showRatingBar((CommentItem) arg0, (Function1) arg1, composer, i);
                return Unit.INSTANCE;
            }

            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SubjectScreens.showRelated((List) arg0, (Function1) arg1, composer, i);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();

                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Reached by any switchId above 7 or below 0.
                BrowseScreensKt.TagListItem((TagInfo) arg0, (Function0) arg1, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
