/*
 * Bridges a suspending block into an RxJava Maybe. Each subscription builds a fresh coroutine tied
 * to that subscriber's emitter, links disposal to coroutine cancellation, and then starts the
 * block.
 */
package unnamed;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.rx2.RxCancellable;

public final class CoroutineMaybeSource implements MaybeOnSubscribe {
    public final Function2 $block;
    public final CoroutineContext $context;
    public final CoroutineScope $scope;

    public CoroutineMaybeSource(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2) {
        this.$scope = coroutineScope;
        this.$context = coroutineContext;
        this.$block = function2;
    }

    @Override
    public final void subscribe(MaybeEmitter maybeEmitter) {
        // Merges the scope's context with the extra context, so each subscriber's coroutine runs
        // under that scope.
        CoroutineMaybeCoroutine coroutineMaybeCoroutine = new CoroutineMaybeCoroutine(CoroutineContextKt.newCoroutineContext(this.$scope, this.$context), maybeEmitter);
        // The cancellable is set before start, so a dispose that arrives while the block runs
        // cancels the coroutine.
        maybeEmitter.setCancellable(new RxCancellable(coroutineMaybeCoroutine));
        // Starts the block with DEFAULT start, using the coroutine itself as the receiver.
        coroutineMaybeCoroutine.start(CoroutineStart.DEFAULT, coroutineMaybeCoroutine, this.$block);
    }
}
