package app.ui2;

import java.util.List;
import java.util.Set;

/**
 * Calls showChapters again with the captured arguments and the composer it is given.
 */
public final class ItemSelectionHandler implements U2.e_2 {
  public final List $entries;
  public final Set $selectedKeys;
  public final U2.c_2 $onDelete;
  public final U2.c_2 $onSelect;
  public final U2.e_2 $content;
  public final int $changed;

  public ItemSelectionHandler(final List $entries, final Set $selectedKeys, final U2.c_2 $onDelete, final U2.c_2 $onSelect, final U2.e_2 $content, final int $changed) {
    this.$entries = $entries;
    this.$selectedKeys = $selectedKeys;
    this.$onDelete = $onDelete;
    this.$onSelect = $onSelect;
    this.$content = $content;
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final N.p_2 composer = (N.p_2)o;
    ((Integer)o2).intValue();
    // The lowest bit of $changed is set before a0, so 4 becomes 5.
    final int updateChangedFlags = N.d_2.a0(this.$changed | 1);
    SubjectScreens.showChapters(this.$entries, this.$selectedKeys, this.$onDelete, this.$onSelect, this.$content, composer, updateChangedFlags);
    return H2.F_2.a;
  }
}
