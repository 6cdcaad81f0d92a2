/*
 * Holds the event object and the five callbacks given to handleEvents, so that composable call can
 * be replayed with a new composer on recomposition. invoke discards its integer argument and
 * rebuilds the changed mask from the one saved at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionRouteLambda implements Function2 {
    public final SubscriptionViewModel.SubscriptionEvents events;
    public final Function0 action;
    public final Function1 handler;
    public final Function1 secondHandler;
    public final Function0 secondAction;
    public final Function1 thirdHandler;
    public final int changedFlags;

    /**
     * Callback order here matches the order they are handed to handleEvents; swapping two of the
     * same function type would still compile but wire the wrong callback.
     */
    public SubscriptionRouteLambda(SubscriptionViewModel.SubscriptionEvents subscriptionEvents, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, int i) {
        this.events = subscriptionEvents;
        this.action = function0;
        this.handler = function1;
        this.secondHandler = function12;
        this.secondAction = function02;
        this.thirdHandler = function13;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 sets the lowest changed bit before updateChangedFlags rewrites the mask for the
        // replayed call; the composer that called this lambda is passed on unchanged.
        SubscriptionRouteKt.handleEvents(this.events, this.action, this.handler, this.secondHandler, this.secondAction, this.thirdHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
