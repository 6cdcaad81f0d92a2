/*
 * Builds the subscription navigation graph by registering the start, manage, subscription, cancel,
 * confirmation and restore destinations on the given NavGraphBuilder. Navigation requests from
 * those screens go through the captured navigate function as (destination or null, route, extra),
 * while back, continue and legacy-downloads actions go to the destination state. The captured
 * actions and callbacks are shared by several destinations.
 */
package unnamed;

import androidx.navigation.NavGraphBuilder;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.SubscriptionDestination;
import com.valbelio.itvplayer.repositories.SubscriptionSource;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionDestination;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionDestinationKt;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationDestination;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionDestinationKt;
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionDestination;
import com.valbelio.itvplayer.subscription.start.StartDestinationKt;
import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SubscriptionNavGraphBuilder implements Function1 {
    public final boolean startFlag;
    public final String startArgument;
    public final WindowInfo windowInfo;
    public final Function0 onFirstAction;
    /**
     * Graphs receive these in different orders: manageSubscriptionGraph takes onFirstAction then
     * onSecondAction, while subscriptionGraph and restoreSubscriptionGraph take onSecondAction
     * first; subscriptionGraph also takes secondCallback before firstCallback.
     */
    public final Function0 onSecondAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final String subscriptionArgument;
    public final Function0 onSubscriptionAction;
    public final SubscriptionDestinationState destinationState;
    public final Function3 navigate;
    public final String startExtra;

    public SubscriptionNavGraphBuilder(boolean startFlag, String startArgument, WindowInfo windowInfo, Function0 onFirstAction, Function0 onSecondAction, Function1 firstCallback, Function1 secondCallback, String subscriptionArgument, Function0 onSubscriptionAction, SubscriptionDestinationState destinationState, Function3 navigate, String startExtra) {
        this.startFlag = startFlag;
        this.startArgument = startArgument;
        this.windowInfo = windowInfo;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.subscriptionArgument = subscriptionArgument;
        this.onSubscriptionAction = onSubscriptionAction;
        this.destinationState = destinationState;
        this.navigate = navigate;
        this.startExtra = startExtra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Function3 navigate = this.navigate;
        // The start graph's callback ignores the route it gets and always navigates with the
        // captured startArgument and startExtra and a null destination.
        StartDestinationKt.startDestinationGraph(navGraphBuilder, this.startFlag, this.startArgument, route -> { navigate.invoke(null, this.startArgument, this.startExtra); return Unit.INSTANCE; });
        // A chosen SubscriptionSource leads to the cancel destination with a route built from it,
        // the downloads action goes through legacy navigation, and the final callback opens
        // confirmation with false.
        ManageSubscriptionDestinationKt.manageSubscriptionGraph(navGraphBuilder, this.windowInfo, source -> { navigate.invoke(CancelSubscriptionDestination.INSTANCE, CancelSubscriptionDestination.INSTANCE.createNavigationRoute((SubscriptionSource) source), null); return Unit.INSTANCE; }, () -> { this.destinationState.navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.Downloads); return Unit.INSTANCE; }, new ActivityAction(this.destinationState, 1), this.onFirstAction, this.onSecondAction, this.firstCallback, this.secondCallback, () -> { navigate.invoke(null, ConfirmationDestination.INSTANCE.createNavigationRoute(false), null); return Unit.INSTANCE; });
        // The chosen period is ignored; it opens the same confirmation route with false as the
        // manage graph does.
        SubscriptionDestination.INSTANCE.subscriptionGraph(navGraphBuilder, this.windowInfo, this.startFlag, this.subscriptionArgument, period -> { navigate.invoke(null, ConfirmationDestination.INSTANCE.createNavigationRoute(false), null); return Unit.INSTANCE; }, this.onSecondAction, this.onFirstAction, this.onSubscriptionAction, this.secondCallback, this.firstCallback);
        // Back and continue are delegated to the destination state rather than to navigate.
        CancelSubscriptionDestinationKt.cancelSubscriptionGraph(navGraphBuilder, () -> { this.destinationState.onBackClick(); return Unit.INSTANCE; });
        ConfirmationDestination.INSTANCE.confirmationGraph(navGraphBuilder, this.windowInfo, () -> { this.destinationState.onContinueClick(); return Unit.INSTANCE; });
        // Restore is the only path here that builds the confirmation route with true.
        RestoreSubscriptionDestination.INSTANCE.restoreSubscriptionGraph(navGraphBuilder, () -> { navigate.invoke(null, ConfirmationDestination.INSTANCE.createNavigationRoute(true), null); return Unit.INSTANCE; }, this.onSecondAction, this.onFirstAction);
        return Unit.INSTANCE;
    }
}
