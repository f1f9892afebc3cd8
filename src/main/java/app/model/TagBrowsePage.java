/*
 * Holds one page of SubjectSmall results together with its page number and total page count. It
 * compares, hashes and prints by all three values, and unlike the serializable models here it
 * carries no serialization annotation.
 */
package app.model;

import java.util.ArrayList;
import util.HashCombiner;

public final class TagBrowsePage {
  /**
   * Stored by reference as passed, so later edits to the list change equals and hashCode results;
   * it must be non-null because both methods call into it.
   */
  public final ArrayList<SubjectSmall> subjects;
  public final int page;
  public final int totalPages;

  public TagBrowsePage(ArrayList<SubjectSmall> subjects, int page, int totalPages) {
    this.subjects = subjects;
    this.page = page;
    this.totalPages = totalPages;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TagBrowsePage)) return false;
    TagBrowsePage oth = (TagBrowsePage) other;
    if (!this.subjects.equals(oth.subjects)) return false;
    if (this.page != oth.page) return false;
    if (this.totalPages != oth.totalPages) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from the list hash times 31, folds page in through HashCombiner.combine, and adds
    // totalPages last.
    int hash = this.subjects.hashCode() * 31;
    hash = HashCombiner.combine(this.page, hash, 31);
    hash = Integer.hashCode(this.totalPages) + hash;
    return hash;
  }

  @Override
  public final String toString() {
    return "TagBrowsePage(subjects=" + this.subjects + ", page=" + this.page + ", totalPages=" + this.totalPages + ")";
  }
}
