/*
 * Passes serializer requests on to SearchFilter's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SearchFilterCompanion {
  public final KSerializer<SearchFilter> serializer() {
    return SearchFilter.Companion.serializer();
  }
}
