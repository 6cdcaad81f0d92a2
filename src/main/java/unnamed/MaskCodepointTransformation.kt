/*
 * Replaces every codepoint with the one fixed character and ignores both the input and its index.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CodepointTransformation

data class MaskCodepointTransformation internal constructor(
    internal val character: Char,
) : CodepointTransformation {
    override fun transform(codepoint: Int, index: Int) = character.code
}
