package unnamed

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

class ValueInputTransformation(
    val transformation: (previousValue: CharSequence, newValue: CharSequence) -> CharSequence,
) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val newInput = toTextFieldCharSequence()
        val modifiedInput = transformation(originalValue, newInput)

        // Identity, not equals, decides the outcome. Returning newInput itself keeps the edit,
        // returning originalValue reverts it, and any other instance replaces the text.
        when {
            // The input was not modified.
            modifiedInput === newInput -> {
                // Nothing to do.
            }
            // The buffer is being reverted to the value in the session.
            modifiedInput === originalValue -> {
                revertAllChanges()
            }
            // The buffer is being replaced with different text.
            else -> {
                setTextIfChanged(modifiedInput)
            }
        }
    }

    override fun toString(): String =
        "InputTransformation.byValue(transformation=$transformation)"

    /**
     * Equality rests only on the wrapped function, and hashCode follows it, so instances wrapping
     * the same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueInputTransformation) return false
        if (transformation != other.transformation) return false

        return true
    }

    override fun hashCode(): Int {
        return transformation.hashCode()
    }
}
