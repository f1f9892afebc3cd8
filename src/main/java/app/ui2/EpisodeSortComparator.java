/*
 * Orders episodes by their sort field through compareValues, ascending, with a null sort before
 * any non-null one.
 */
package app.ui2;

import app.model.Episode;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class EpisodeSortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Episode) obj).sort, ((Episode) obj2).sort);
    }
}
