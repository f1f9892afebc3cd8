package text

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue for the Java files, which cannot call its TextRange constructors. */
object TextFields {
    /** An empty field with the cursor at the start. */
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue("")
}
