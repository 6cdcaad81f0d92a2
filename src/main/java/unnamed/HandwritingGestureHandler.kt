/*
 * Routes handwriting gestures from the input method to a legacy text field. Each call forwards to
 * HandwritingGestureApi34 when a text field state exists and otherwise uses a fixed outcome.
 * Performing a gesture yields an integer result code that goes to an optional IntConsumer;
 * previewing returns whether the preview was handled.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.EditCommand
import java.util.concurrent.Executor
import java.util.function.IntConsumer

internal object HandwritingGestureHandler {

    /**
     * The onEditCommand callback is passed through to HandwritingGestureApi34 unchanged; this
     * object never calls it itself. When no consumer is given, the result code is computed and
     * then dropped.
     */
    internal fun performHandwritingGesture(
        state: LegacyTextFieldState?,
        editable: TextFieldSelectionManager?,
        handwritingGesture: HandwritingGesture,
        viewConfiguration: ViewConfiguration,
        executor: Executor?,
        consumer: IntConsumer?,
        onEditCommand: ((EditCommand) -> Unit)
    ) {
        val result = if (state != null) {
            HandwritingGestureApi34.performHandwritingGesture(
                state, handwritingGesture, editable, viewConfiguration, onEditCommand
            )
        } else {
            // No text field state to apply the gesture to
            3
        }

        // Report the result, on the executor when one is given
        if (consumer != null) {
            // Without an executor the consumer runs on the calling thread before this method
            // returns.
            if (executor != null) {
                executor.execute {
                    consumer.accept(result)
                }
            } else {
                consumer.accept(result)
            }
        }
    }

    /**
     * A null state returns false without passing the gesture or the cancellation signal anywhere.
     */
    internal fun previewHandwritingGesture(
        state: LegacyTextFieldState?,
        editable: TextFieldSelectionManager?,
        previewableHandwritingGesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        return when (state != null) {
            true -> HandwritingGestureApi34.previewHandwritingGesture(
                state, previewableHandwritingGesture, editable, cancellationSignal
            )

            else -> false
        }
    }
}
