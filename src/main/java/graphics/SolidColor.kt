package graphics

/** SolidColor for the files that cannot pass a Color: the colour is the packed Color value. */
class SolidColor(val color: Long) {
    val brush: androidx.compose.ui.graphics.SolidColor
        get() = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
}
