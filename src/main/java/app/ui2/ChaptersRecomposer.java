/*
 * Replays showChapters for its recompose scope alone, using the six values captured from the
 * original call. The changed argument passed in is read and then discarded, and the flags come
 * from the captured $changed instead.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls showChapters again with the captured arguments and the composer it is given.
 */
public final class ChaptersRecomposer implements Function2<Object, Object, Object> {
  public final List $entries;
  public final Set $selectedKeys;
  public final Function1 $onDelete;
  public final Function1 $onSelect;
  public final Function2 $content;
  /**
   * These are the caller's change bits from the first composition, kept unchanged for every
   * replay.
   */
  public final int $changed;

  public ChaptersRecomposer(final List $entries, final Set $selectedKeys, final Function1 $onDelete, final Function1 $onSelect, final Function2 $content, final int $changed) {
    this.$entries = $entries;
    this.$selectedKeys = $selectedKeys;
    this.$onDelete = $onDelete;
    this.$onSelect = $onSelect;
    this.$content = $content;
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changed) {
    final Composer composer = (Composer)composerArg;
    ((Integer)changed).intValue();
    // The lowest bit of $changed is set before updateChangedFlags, so 4 becomes 5.
    final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
    // The same captured references are passed on each replay, so showChapters sees the arguments
    // it had before.
    SubjectScreens.showChapters(this.$entries, this.$selectedKeys, this.$onDelete, this.$onSelect, this.$content, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
