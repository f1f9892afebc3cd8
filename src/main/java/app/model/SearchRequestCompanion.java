/*
 * Passes serializer requests on to SearchRequest's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SearchRequestCompanion {
  public final KSerializer<SearchRequest> serializer() {
    return SearchRequest.Companion.serializer();
  }
}
