/*
 * Converts OAuthToken values to and from any kotlinx.serialization format under the keys
 * access_token, refresh_token, expires_in, token_type and user_id. The descriptor fixes each
 * element's name and index. deserialize reads the elements either in sequence or by index lookup,
 * then fills any that are missing with defaults. serialize writes a field only when it differs
 * from that same default, or when the format asks for defaults. Both methods must agree on these
 * defaults: empty strings, zero for the numbers, and "Bearer" for the token type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OAuthTokenSerializer : GeneratedSerializer<OAuthToken> {
    /**
     * Element indices 0 to 4 follow this declaration order, and childSerializers, deserialize and
     * serialize all refer to fields by those indices, so reordering an element means changing all
     * four places. Every element is optional, so input that lacks any of these keys still decodes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.OAuthToken") {
        element("access_token", String.serializer().descriptor, isOptional = true)
        element("refresh_token", String.serializer().descriptor, isOptional = true)
        element("expires_in", Long.serializer().descriptor, isOptional = true)
        element("token_type", String.serializer().descriptor, isOptional = true)
        element("user_id", Int.serializer().descriptor, isOptional = true)
    }

    /**
     * Serializers are listed in descriptor index order; a mismatch would pair an element with the
     * wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): OAuthToken {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Long = 0L
        var tokenType: String? = null
        var userId: Int = 0
        // Bit n is set once element n has been read; unset elements take their defaults.
        var mask = 0
        // This branch runs only when the decoder guarantees that every element arrives in index
        // order, so all five are read without looking up indices.
        if (composite.decodeSequentially()) {
            accessToken = composite.decodeStringElement(descriptor, 0)
            refreshToken = composite.decodeStringElement(descriptor, 1)
            expiresIn = composite.decodeLongElement(descriptor, 2)
            tokenType = composite.decodeStringElement(descriptor, 3)
            userId = composite.decodeIntElement(descriptor, 4)
            mask = 0b11111
        } else {
            var running = true
            while (running) {
                // Keys may arrive in any order or be absent. Any index outside 0 to 4 raises
                // UnknownFieldException rather than being skipped.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> { accessToken = composite.decodeStringElement(descriptor, 0); mask = mask or 0b00001 }
                    1 -> { refreshToken = composite.decodeStringElement(descriptor, 1); mask = mask or 0b00010 }
                    2 -> { expiresIn = composite.decodeLongElement(descriptor, 2); mask = mask or 0b00100 }
                    3 -> { tokenType = composite.decodeStringElement(descriptor, 3); mask = mask or 0b01000 }
                    4 -> { userId = composite.decodeIntElement(descriptor, 4); mask = mask or 0b10000 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Fields that were never read fall back here, for example {"access_token":"a"} gives
        // OAuthToken("a", "", 0, "Bearer", 0).
        return OAuthToken(accessToken ?: "", refreshToken ?: "", expiresIn, tokenType ?: "Bearer", userId)
    }

    override fun serialize(encoder: Encoder, value: OAuthToken) {
        val composite = encoder.beginStructure(descriptor)
        // Each field is left out when it equals the default that deserialize restores, unless the
        // encoder requests defaults. For example, a token_type of "Bearer" is omitted, and
        // decoding brings it back as "Bearer", so the round trip loses nothing.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.accessToken != "") composite.encodeStringElement(descriptor, 0, value.accessToken)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.refreshToken != "") composite.encodeStringElement(descriptor, 1, value.refreshToken)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.expiresIn != 0L) composite.encodeLongElement(descriptor, 2, value.expiresIn)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.tokenType != "Bearer") composite.encodeStringElement(descriptor, 3, value.tokenType)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.userId != 0) composite.encodeIntElement(descriptor, 4, value.userId)
        composite.endStructure(descriptor)
    }
}
