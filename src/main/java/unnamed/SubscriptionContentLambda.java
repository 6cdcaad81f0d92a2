/*
 * Calls SubscriptionContent on a captured SubscriptionActivity with the destinations, flags,
 * window info, destination state and action callback captured at construction. The Composer comes
 * from invoke's first argument, and the second argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;
import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each field holds one argument as it was at construction, and all fields are final, so every call
 * repeats the same inputs.
 */
public final class SubscriptionContentLambda implements Function2 {
    public final SubscriptionActivity $activity;
    public final List $availableDestinations;
    public final boolean $isReady;
    public final boolean $isVisible;
    public final String $startingDestination;
    public final WindowInfo $windowInfo;
    public final SubscriptionDestinationState $destinationState;
    public final boolean $isEnabled;
    public final Function1 $onAction;
    /**
     * Flags from the original call, kept so that each re-invocation can pass them on.
     */
    public final int $$changed;

    public SubscriptionContentLambda(SubscriptionActivity subscriptionActivity, List availableDestinations, boolean isReady, boolean isVisible, String startingDestination, WindowInfo windowInfo, SubscriptionDestinationState destinationState, boolean isEnabled, Function1 onAction, int changed) {
        this.$activity = subscriptionActivity;
        this.$availableDestinations = availableDestinations;
        this.$isReady = isReady;
        this.$isVisible = isVisible;
        this.$startingDestination = startingDestination;
        this.$windowInfo = windowInfo;
        this.$destinationState = destinationState;
        this.$isEnabled = isEnabled;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
        // Arguments go in the same order in which the constructor stored them. The saved flags get
        // their lowest bit set and go through updateChangedFlags first.
        this.$activity.SubscriptionContent(this.$availableDestinations, this.$isReady, this.$isVisible, this.$startingDestination, this.$windowInfo, this.$destinationState, this.$isEnabled, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
