package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/** Producer block that sends [Unit] every [delayMillis], starting after a first delay. */
fun ticker(delayMillis: Long): suspend ProducerScope<Unit>.() -> Unit = {
    delay(delayMillis)
    while (true) {
        // Runs until cancelled. A full channel suspends send and stretches the interval.
        channel.send(Unit)
        delay(delayMillis)
    }
}
