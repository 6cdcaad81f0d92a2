/*
 * Small shared helpers: throwing builders for write and assertion failures, PathBuilder shortcuts
 * that finish one subpath and start the next, a composer step that returns an AnnotatedString
 * builder, and a string concatenation helper.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The value is shown as a character, e.g. value 65 at position 3 gives "Failed writing A at index
 * 3".
 */
fun throwWriteError(value: Int, position: Int) {
    throw ArrayIndexOutOfBoundsException("Failed writing ${value.toChar()} at index $position")
}

/**
 * Draws a vertical line to lineY, closes that subpath, then starts a new one at (moveX, moveY).
 */
fun PathBuilder.closeAndMoveTo(lineY: Float, moveX: Float, moveY: Float) {
    verticalLineTo(lineY)
    close()
    moveTo(moveX, moveY)
}

fun throwAssertionError(value: Any?, message: String) {
    throw AssertionError("$message$value")
}

/**
 * Same steps as closeAndMoveTo, then draws a horizontal line from the new start to lineX.
 */
fun PathBuilder.closeMoveAndHorizontal(lineY: Float, moveX: Float, moveY: Float, lineX: Float) {
    verticalLineTo(lineY)
    close()
    moveTo(moveX, moveY)
    horizontalLineTo(lineX)
}

/**
 * The replace group opened here stays open; the caller must end it.
 */
fun startReplaceGroupAndCreateBuilder(
    composer: Composer,
    key: Int,
    capacity: Int,
    defaultsMask: Int,
    marker: DefaultConstructorMarker?,
): AnnotatedString.Builder {
    composer.startReplaceGroup(key)
    // Bit 0 of the mask means the capacity was left at its default value.
    return if ((defaultsMask and 1) != 0) AnnotatedString.Builder() else AnnotatedString.Builder(capacity)
}

/**
 * The number is appended after all three strings, e.g. (5, "a", "b", "c") builds "abc5".
 */
fun appendWithSuffix(value: Long, prefix: String, middle: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(middle).append(suffix).append(value)
