// Stands in for the site's image host: every cover, avatar, character picture and captcha the stub's
// data links is drawn here as a small solid-colour PNG, never fetched.
package stubs

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Images {
    /** A 32x32 PNG in a colour taken from [name], so the same link always gives the same picture. */
    fun png(name: String): ByteArray {
        val hash = name.hashCode()
        return solid(Color((hash shr 16) and 0xFF, (hash shr 8) and 0xFF, hash and 0xFF), 32, 32)
    }

    fun solid(color: Color, width: Int, height: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = color
        g.fillRect(0, 0, width, height)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
