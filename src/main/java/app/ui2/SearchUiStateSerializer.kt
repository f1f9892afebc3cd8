/*
 * Converts SearchUiState to and from any kotlinx.serialization format by hand, using ten elements
 * indexed 0 to 9. The descriptor fixes those indices and their types, and childSerializers,
 * serialize and deserialize all rely on the same order, so a field that is added or moved must be
 * changed in all four places together. Writing skips a field that equals its default unless the
 * format asks for defaults. Reading falls back to those same defaults for absent fields, so when
 * defaults are not encoded, a default state round-trips through an empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.model.SubjectSmall
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

/** [SearchUiState] 的序列化器。10 个字段都可省略：读取时缺失的字段取默认值，写出时等于默认值的字段可以跳过。 */
@OptIn(InternalSerializationApi::class)
internal object SearchUiStateSerializer : GeneratedSerializer<SearchUiState> {
    /**
     * This serializer is resolved once through the reified serializer() lookup and is shared by
     * the descriptor, childSerializers and both directions, so all of them describe the list the
     * same way.
     */
    private val resultsSerializer: KSerializer<List<SubjectSmall>> = serializer()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.ui.screen.SearchUiState") {
        // isOptional on every element lets a decoder accept input that leaves the element out;
        // deserialize then keeps the local default for it.
        element<String>("query", isOptional = true)
        // Int? needs a nullable descriptor so that null can be written for selectedType; error at
        // index 6 is handled the same way.
        element("selectedType", serialDescriptor<Int?>(), isOptional = true)
        element<Boolean>("loading", isOptional = true)
        element("results", resultsSerializer.descriptor, isOptional = true)
        element<Int>("total", isOptional = true)
        element<Int>("offset", isOptional = true)
        element("error", serialDescriptor<String?>(), isOptional = true)
        element<Boolean>("hasMore", isOptional = true)
        element<Int>("loadMoreKey", isOptional = true)
        element<Boolean>("loadMoreError", isOptional = true)
    }

    /**
     * These are the same ten serializers in descriptor order, and their nullability must match:
     * for example, index 1 is Int? and index 6 is String?.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer().nullable,
        Boolean.serializer(),
        resultsSerializer,
        Int.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        Int.serializer(),
        Boolean.serializer(),
    )

    override fun serialize(encoder: Encoder, value: SearchUiState) {
        encoder.encodeStructure(descriptor) {
            // Each element is written only if the format wants defaults or the value differs from
            // its default. For example, with defaults off, query "kotlin" with everything else at
            // its default writes only element 0.
            if (shouldEncodeElementDefault(descriptor, 0) || value.query != "") {
                encodeStringElement(descriptor, 0, value.query)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.selectedType != null) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.selectedType)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.loading) {
                encodeBooleanElement(descriptor, 2, value.loading)
            }
            // List inequality compares content, so any empty results list counts as the default
            // and is skipped, not only the emptyList() instance.
            if (shouldEncodeElementDefault(descriptor, 3) || value.results != emptyList<SubjectSmall>()) {
                encodeSerializableElement(descriptor, 3, resultsSerializer, value.results)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.total != 0) {
                encodeIntElement(descriptor, 4, value.total)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.offset != 0) {
                encodeIntElement(descriptor, 5, value.offset)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.error != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.error)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.hasMore) {
                encodeBooleanElement(descriptor, 7, value.hasMore)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.loadMoreKey != 0) {
                encodeIntElement(descriptor, 8, value.loadMoreKey)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.loadMoreError) {
                encodeBooleanElement(descriptor, 9, value.loadMoreError)
            }
        }
    }

    override fun deserialize(decoder: Decoder): SearchUiState = decoder.decodeStructure(descriptor) {
        // Each local starts at its constructor default, so an element that the input never
        // mentions keeps that value.
        var query = ""
        var selectedType: Int? = null
        var loading = false
        var results: List<SubjectSmall>? = null
        var total = 0
        var offset = 0
        var error: String? = null
        var hasMore = false
        var loadMoreKey = 0
        var loadMoreError = false
        // In sequential mode the decoder promises every element in index order, so all ten are
        // read directly without asking for indices.
        if (decodeSequentially()) {
            query = decodeStringElement(descriptor, 0)
            // null is passed as the previous value because nothing has been decoded yet.
            selectedType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            loading = decodeBooleanElement(descriptor, 2)
            results = decodeSerializableElement(descriptor, 3, resultsSerializer, null)
            total = decodeIntElement(descriptor, 4)
            offset = decodeIntElement(descriptor, 5)
            error = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            hasMore = decodeBooleanElement(descriptor, 7)
            loadMoreKey = decodeIntElement(descriptor, 8)
            loadMoreError = decodeBooleanElement(descriptor, 9)
        } else {
            while (true) {
                // Indices arrive in whatever order the input has them. A repeated scalar element
                // overwrites the earlier one, while object elements hand the earlier value back to
                // the decoder. Any index outside 0–9 other than DECODE_DONE raises
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> query = decodeStringElement(descriptor, 0)
                    1 -> selectedType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), selectedType)
                    2 -> loading = decodeBooleanElement(descriptor, 2)
                    3 -> results = decodeSerializableElement(descriptor, 3, resultsSerializer, results)
                    4 -> total = decodeIntElement(descriptor, 4)
                    5 -> offset = decodeIntElement(descriptor, 5)
                    6 -> error = decodeNullableSerializableElement(descriptor, 6, String.serializer(), error)
                    7 -> hasMore = decodeBooleanElement(descriptor, 7)
                    8 -> loadMoreKey = decodeIntElement(descriptor, 8)
                    9 -> loadMoreError = decodeBooleanElement(descriptor, 9)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // A null results means that element never appeared, so it becomes emptyList() here.
        SearchUiState(
            query = query,
            selectedType = selectedType,
            loading = loading,
            results = results ?: emptyList(),
            total = total,
            offset = offset,
            error = error,
            hasMore = hasMore,
            loadMoreKey = loadMoreKey,
            loadMoreError = loadMoreError,
        )
    }
}
