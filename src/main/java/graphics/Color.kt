package graphics

/** Colour constants for the Java files, as packed Color values. */
object Color {
    @JvmField val BLACK: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
