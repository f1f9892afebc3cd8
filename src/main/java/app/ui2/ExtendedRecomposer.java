package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.Episode;

/**
 * Re-invokes showStatusIcon with the captured arguments and the given composer.
 */
public final class ExtendedRecomposer implements Function2 {
    public final Episode item;
    public final boolean selected;
    public final boolean uiEnabled;
    public final Function0 onEdit;
    public final Function0 onClick;
    public final Function0 onDelete;
    public final int updateFlags;

    public ExtendedRecomposer(Episode item, boolean bl, boolean bl2, Function0 onEdit, Function0 onClick, Function0 onDelete, int n) {
        this.item = item;
        this.selected = bl;
        this.uiEnabled = bl2;
        this.onEdit = onEdit;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.updateFlags = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The low bit of updateFlags is forced on before a0, so 0
        // becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
        SubjectScreens.showEpisodeItem(this.item, this.selected, this.uiEnabled, this.onEdit, this.onClick, this.onDelete, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
