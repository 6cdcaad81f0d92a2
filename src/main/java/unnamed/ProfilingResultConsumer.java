/*
 * Bridges a Consumer callback into a coroutine channel by offering each non-null ProfilingResult
 * to the producer scope.
 */
package unnamed;

import android.os.ProfilingResult;

import java.util.function.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProfilingResultConsumer implements Consumer {
    public final ProducerScope producer;

    public ProfilingResultConsumer(ProducerScope producerScope) {
        this.producer = producerScope;
    }

    @Override
    public final void accept(Object obj) {
        ProfilingResult profilingResult = (ProfilingResult) obj;
        profilingResult.getClass();
        // trySend does not suspend, so a plain callback can call it. Its outcome is not checked,
        // so a result the channel refuses is not delivered.
        this.producer.trySend_JP2dKIU(profilingResult);
    }
}
