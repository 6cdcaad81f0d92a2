package unnamed;

import androidx.navigation.NavGraphBuilder;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.SubscriptionDestination;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionDestinationKt;
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationDestination;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionDestinationKt;
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionDestination;
import com.valbelio.itvplayer.subscription.start.StartDestinationKt;
import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;
import com.valbelio.itvplayer.ui.subscription.SubscriptionNavHostKt$BackClickFunction;
import com.valbelio.itvplayer.ui.subscription.SubscriptionNavHostKt$ContinueClickFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Function1 passed to the subscription nav host: each call registers the start, manage,
 * subscription, cancel, confirmation and restore graphs on the given NavGraphBuilder. All inputs
 * are captured at construction, so changing them needs a new instance.
 */
public final class SubscriptionNavGraphBuilder implements Function1 {
    public final boolean startFlag;
    public final String startArgument;
    public final WindowInfo windowInfo;
    public final Function0 onFirstAction;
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
        NavGraphBuilder navGraphBuilder2 = navGraphBuilder;
        Function3 function3 = this.navigate;
        // startArgument goes both to the start graph and into StartGraphNavigation along with
        // startExtra, so the two must stay in step.
        StartDestinationKt.startDestinationGraph(navGraphBuilder2, this.startFlag, this.startArgument, new StartGraphNavigation(function3, this.startArgument, this.startExtra));
        // Every navigation wrapper here and below shares the single navigate function, and the
        // back and continue handlers all target the same destinationState.
        ManageSubscriptionDestinationKt.manageSubscriptionGraph(navGraphBuilder2, this.windowInfo, new ManageNavigateFunction(function3, 1), new StateActionFunction(this.destinationState, 2), new ActivityAction(this.destinationState, 1), this.onFirstAction, this.onSecondAction, this.firstCallback, this.secondCallback, new ManageRouteFunction(function3, 3));
        // Here the action and callback pairs are passed as second, first, the reverse of
        // manageSubscriptionGraph above. Check the parameter order before reordering.
        SubscriptionDestination.INSTANCE.subscriptionGraph(navGraphBuilder2, this.windowInfo, this.startFlag, this.subscriptionArgument, new SubscriptionNavigateFunction(function3, 1), this.onSecondAction, this.onFirstAction, this.onSubscriptionAction, this.secondCallback, this.firstCallback);
        CancelSubscriptionDestinationKt.cancelSubscriptionGraph(navGraphBuilder2, new SubscriptionNavHostKt$BackClickFunction(0, this.destinationState, SubscriptionDestinationState.class, "onBackClick", "onBackClick()V", 0));
        ConfirmationDestination.INSTANCE.confirmationGraph(navGraphBuilder2, this.windowInfo, new SubscriptionNavHostKt$ContinueClickFunction(0, this.destinationState, SubscriptionDestinationState.class, "onContinueClick", "onContinueClick()V", 0));
        // Same second-then-first action order as subscriptionGraph.
        RestoreSubscriptionDestination.INSTANCE.restoreSubscriptionGraph(navGraphBuilder2, new RestoreNavigateFunction(this.navigate, 3), this.onSecondAction, this.onFirstAction);
        // Returns Unit because this is used as a Kotlin builder lambda.
        return Unit.INSTANCE;
    }
}
