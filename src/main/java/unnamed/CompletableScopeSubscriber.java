/*
 * Bridges a suspending block to an RxJava Completable. Each subscription merges the scope's
 * context with the extra context and wraps the emitter in a new coroutine. It then registers
 * cancellation on the emitter and starts the block, with that coroutine as its receiver.
 */
package unnamed;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.rx2.RxCancellable;

public final class CompletableScopeSubscriber implements CompletableOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public CompletableScopeSubscriber(CoroutineScope coroutineScope, CoroutineContext context, Function2 function2) {
        this.scope = coroutineScope;
        this.context = context;
        this.block = function2;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(scope, context);
        AbstractCoroutine coroutine = new CoroutineCompletableEmitter(coroutineContext, emitter);
        // Registered before start, so a dispose that arrives while the block is starting still
        // reaches the coroutine.
        emitter.setCancellable(new RxCancellable(coroutine));
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
    }
}
