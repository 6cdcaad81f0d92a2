package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelFilterProducer(
    private val channel: ReceiveChannel<Any?>,
    private val action: suspend (Any?) -> Boolean,
) {

    // Drops items while the predicate holds, then forwards the first failing item and everything after it.
    suspend operator fun ProducerScope<Any?>.invoke() {
        for (item in channel) {
            if (!action(item)) {
                send(item)
                // After the break, the second loop forwards items without testing them.
                break
            }
        }

        // If the channel closed while dropping, this loop ends at once.
        for (item in channel) {
            send(item)
        }
    }
}
