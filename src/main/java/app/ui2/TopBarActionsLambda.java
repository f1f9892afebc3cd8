package app.ui2;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The actions of the top bars PageContentLambda modes 4 to 6 build: one icon button that runs
 * content. kind 0 shows the schedule bar's search icon, 1 the collection bar's search icon, any
 * other the profile bar's settings icon.
 */
public final class TopBarActionsLambda implements Function3 {
    public final int kind;
    public final Function0 content;

    public TopBarActionsLambda(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) CalendarSlots.searchIcon, composer, 1572864, 62);
                break;
            case 1:
                IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) CollectionBarSlots.myCollectionsSearchIcon, composer, 1572864, 62);
                break;
            default:
                IconButtonKt.IconButton(content, null, false, null, null, null, (Function2) ProfileSlots.settingsIcon, composer, 1572864, 62);
                break;
        }
        return Unit.INSTANCE;
    }
}
