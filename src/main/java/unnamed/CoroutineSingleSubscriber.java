/*
 * Runs a suspending block as the source of an RxJava Single. Each subscription starts a fresh
 * coroutine in the given scope plus the extra context, hands it the emitter, and ties the Single's
 * disposal to that coroutine.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.rx2.RxCancellable;

public final class CoroutineSingleSubscriber implements SingleOnSubscribe {
    public final Function2 block;
    public final CoroutineContext context;
    public final CoroutineScope scope;

    public CoroutineSingleSubscriber(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.block = function;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        CoroutineScope coroutineScope = this.scope;
        // Merges the scope's context with the extra context, so each subscriber gets its own
        // coroutine.
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope, this.context);
        AbstractCoroutine singleCoroutine = new SingleCoroutine<>(newCoroutineContext, singleEmitter);
        // Registered before start, so disposing of the Single cancels the coroutine from its first
        // step.
        singleEmitter.setCancellable(new RxCancellable(singleCoroutine));
        singleCoroutine.start(CoroutineStart.DEFAULT, singleCoroutine, this.block);
    }
}
