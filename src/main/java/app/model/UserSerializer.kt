/*
 * Maps User to and from a five-element structure named id, username, nickname, avatar and sign,
 * handing avatar to AvatarSerializer and allowing it to be null. deserialize accepts elements
 * either in sequence or by key in any order, and fills absent fields with 0, empty strings or
 * null. serialize skips each field that equals those same defaults, unless the encoder asks for
 * defaults. Because both sides use identical defaults, an omitted field decodes back to the value
 * it was written from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserSerializer : GeneratedSerializer<User> {
    /**
     * Indices 0 to 4 follow this order and are shared by childSerializers, deserialize and
     * serialize, so all must change together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.User") {
        element("id", Int.serializer().descriptor, isOptional = true)
        element("username", String.serializer().descriptor, isOptional = true)
        element("nickname", String.serializer().descriptor, isOptional = true)
        // The nullable wrapper lets the avatar key carry an explicit null as well as an object.
        element("avatar", AvatarSerializer.nullable.descriptor, isOptional = true)
        element("sign", String.serializer().descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        AvatarSerializer.nullable,
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): User {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var id = 0
        var username: String? = null
        var nickname: String? = null
        var avatar: Avatar? = null
        var sign: String? = null
        // Bit n is set once element n has been read; unset elements take their defaults.
        var mask = 0
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            username = composite.decodeStringElement(descriptor, 1)
            nickname = composite.decodeStringElement(descriptor, 2)
            // Passing null as the previous value means no earlier avatar is handed to the decoder.
            avatar = composite.decodeNullableSerializableElement(descriptor, 3, AvatarSerializer, null)
            sign = composite.decodeStringElement(descriptor, 4)
            mask = 0b11111
        } else {
            var running = true
            while (running) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> running = false
                    0 -> { id = composite.decodeIntElement(descriptor, 0); mask = mask or 0b00001 }
                    1 -> { username = composite.decodeStringElement(descriptor, 1); mask = mask or 0b00010 }
                    2 -> { nickname = composite.decodeStringElement(descriptor, 2); mask = mask or 0b00100 }
                    // The current avatar is passed as the previous value, so a repeated avatar key
                    // gives the decoder the earlier result; on the first occurrence it is still
                    // null.
                    3 -> { avatar = composite.decodeNullableSerializableElement(descriptor, 3, AvatarSerializer, avatar); mask = mask or 0b01000 }
                    4 -> { sign = composite.decodeStringElement(descriptor, 4); mask = mask or 0b10000 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Missing fields become defaults, for example {"id":7} yields User(7, "", "", null, "").
        return User(id, username ?: "", nickname ?: "", avatar, sign ?: "")
    }

    override fun serialize(encoder: Encoder, value: User) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) composite.encodeIntElement(descriptor, 0, value.id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.username != "") composite.encodeStringElement(descriptor, 1, value.username)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.nickname != "") composite.encodeStringElement(descriptor, 2, value.nickname)
        // A null avatar is omitted entirely rather than written as an explicit null, unless
        // defaults are requested; decoding the absent key yields null again.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.avatar != null) composite.encodeNullableSerializableElement(descriptor, 3, AvatarSerializer, value.avatar)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.sign != "") composite.encodeStringElement(descriptor, 4, value.sign)
        composite.endStructure(descriptor)
    }
}
