/*
 * Two two-argument callbacks share one class, chosen by a selector. Selector 0 bridges a
 * value-or-error completion into a CompletableDeferred. A null error completes it with the value;
 * otherwise it fails with the error, unwrapped from a CompletionException when that exception has
 * a cause. Any other selector treats the arguments as a channel state and an index, and asks the
 * live view model to expand that channel's card.
 */
package unnamed;

import com.valbelio.itvplayer.feature.live.LiveViewModel;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import java.util.concurrent.CompletionException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CompletionHandler implements Function2 {
    public final int selector;
    /**
     * For selector 0 this is the CompletableDeferred; for other selectors it is the LiveViewModel.
     */
    public final Object target;

    public CompletionHandler(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = selector;
        Object target = this.target;
        switch (i) {
            case 0:
                CompletableDeferred completableDeferred = (CompletableDeferred) target;
                // The second argument is the error; the first is the value, used only when the
                // error is null.
                Throwable error = (Throwable) second;
                try {
                    boolean completeExceptionally = false;
                    if (error == null) {
                        completeExceptionally = completableDeferred.complete(first);
                    } else {
                        Throwable completionException;
                        // Only a CompletionException is unwrapped, and only when its cause is
                        // non-null. For example, CompletionException(IOException) fails the
                        // deferred with the IOException, while a CompletionException with no cause
                        // is passed as is.
                        if (error instanceof CompletionException) {
                            completionException = error;
                        } else {
                            completionException = null;
                        }
                        if (completionException != null) {
                            Throwable cause = completionException.getCause();
                            if (cause != null) {
                                error = cause;
                            }
                        }
                        completeExceptionally = completableDeferred.completeExceptionally(error);
                    }
                    // True only if this call completed the deferred; false if it was already
                    // complete.
                    return Boolean.valueOf(completeExceptionally);
                } catch (Throwable handlerError) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, handlerError);
                    return Unit.INSTANCE;
                }
            default:
                ChannelState state = (ChannelState) first;
                // Acts as a null check: a null state throws NullPointerException before the view
                // model is called.
                state.getClass();
                ((LiveViewModel) target).onExpandCard(state.getChannel(), ((Integer) second).intValue());
                return Unit.INSTANCE;
        }
    }
}
