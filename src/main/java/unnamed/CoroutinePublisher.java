/*
 * Adapts a suspending block into a Reactive Streams Publisher. On each subscribe call it builds a
 * fresh coroutine context from the stored scope and parent context. It then wraps the subscriber
 * in a PublisherCoroutine, hands that to the subscriber as its subscription, and starts the block,
 * so every subscriber gets its own run of the block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.reactive.PublisherCoroutine;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class CoroutinePublisher implements Publisher {
    public final CoroutineScope scope;
    public final CoroutineContext parentContext;
    public final Function2 exceptionOnCancelHandler;
    public final Function2 block;

    public CoroutinePublisher(CoroutineScope scope, CoroutineContext parentContext, Function2 exceptionOnCancelHandler, Function2 block) {
        this.scope = scope;
        this.parentContext = parentContext;
        this.exceptionOnCancelHandler = exceptionOnCancelHandler;
        this.block = block;
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        if (subscriber != null) {
            CoroutineContext context = CoroutineContextKt.newCoroutineContext(this.scope, this.parentContext);
            PublisherCoroutine coroutine = new PublisherCoroutine(context, subscriber, this.exceptionOnCancelHandler);
            // onSubscribe comes before start, so the subscriber holds its subscription before the
            // block can emit anything.
            subscriber.onSubscribe(coroutine);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, this.block);
            return;
        }
        // A null subscriber goes to CastFailureReporter.fail with a message, and no coroutine is
        // started.
        CastFailureReporter.fail("Subscriber cannot be null");
    }
}
