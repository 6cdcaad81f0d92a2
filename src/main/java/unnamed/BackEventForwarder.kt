/*
 * Feeds back events through a channel to a coroutine launched at construction, which runs onBack
 * on each event in arrival order, one at a time. cancel closes the channel and then cancels that
 * coroutine.
 */
package unnamed

import androidx.activity.BackEventCompat

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class BackEventForwarder(
    scope: CoroutineScope,
    var enabled: Boolean,
    onBack: suspend (BackEventCompat) -> Unit,
    backEventSource: BackEventSource
) {
    /**
     * SUSPEND makes senders wait when the buffer is full rather than drop events.
     */
    val backEvents = Channel<BackEventCompat>(Channel.BUFFERED, BufferOverflow.SUSPEND)
    val job: Job
    fun cancel() {
        val cancellationException = CancellationException("onBack cancelled")
        backEvents.cancel(cancellationException)
        job.cancel()
    }

    init {
        job = scope.launch {
            for (event in backEvents) {
                onBack(event)
            }
        }
    }
}
