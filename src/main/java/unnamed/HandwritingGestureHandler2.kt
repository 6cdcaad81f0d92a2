/*
 * Connects handwriting gestures to a text input session. performGesture runs the gesture right
 * away, then passes its integer result to the optional consumer, on the executor when one is given
 * and on the calling thread otherwise. previewGesture forwards a previewable gesture together with
 * an optional cancellation signal.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.annotation.DoNotInline
import androidx.compose.foundation.text.input.internal.TextInputSession
import java.util.concurrent.Executor
import java.util.function.IntConsumer

internal object HandwritingGestureHandler2 {
    /**
     * Performs the handwriting gesture on the InputConnection
     */
    @DoNotInline
    fun performGesture(
        inputConnection: TextInputSession,
        handwritingGesture: HandwritingGesture,
        executor: Executor?,
        consumer: IntConsumer?,
    ) {
        val result = inputConnection.performHandwritingGesture(handwritingGesture)
        // With no consumer the result is dropped and the executor goes unused.
        if (consumer != null) {
            if (executor != null) {
                executor.execute { consumer.accept(result) }
            } else {
                consumer.accept(result)
            }
        }
    }

    /**
     * Issues a preview gesture on the InputConnection
     */
    @DoNotInline
    fun previewGesture(
        inputConnection: TextInputSession,
        previewableHandwritingGesture: PreviewableHandwritingGesture,
        signal: CancellationSignal?,
    ) = inputConnection.previewHandwritingGesture(previewableHandwritingGesture, signal)
}
