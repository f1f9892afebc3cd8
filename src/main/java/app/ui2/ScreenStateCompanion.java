/*
 * Supplies the kotlinx.serialization serializer for SearchUiState.
 */
package app.ui2;

import kotlinx.serialization.KSerializer;

public final class ScreenStateCompanion {

    public final KSerializer<SearchUiState> serializer() {
        return SearchUiStateSerializer.INSTANCE;
    }
}
