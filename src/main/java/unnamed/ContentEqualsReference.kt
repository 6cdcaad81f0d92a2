package unnamed

import androidx.compose.foundation.text.input.TextFieldCharSequence

/**
 * Compares by character content, not by reference identity.
 */
val contentEqualsReference: (TextFieldCharSequence, CharSequence) -> Boolean =
    TextFieldCharSequence::contentEquals
