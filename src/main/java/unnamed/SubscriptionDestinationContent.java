/*
 * Composable lambda that decides what the subscription screen shows. When a start route exists and
 * loading is off, it builds or reuses five remembered callbacks: navigation through the
 * destination state, tile impression tracking on the view model, and three actions bound to the
 * activity. It hands these, with the window info, routes and deep link, to SubscriptionNavHost;
 * otherwise it shows SubscriptionLoading. Each remembered callback is rebuilt only when its key
 * changes, so recompositions keep passing the same instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.start.StartDestination;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivityViewModel;
import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;
import com.valbelio.itvplayer.ui.subscription.SubscriptionLoadingKt;
import com.valbelio.itvplayer.ui.subscription.SubscriptionNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final  class SubscriptionDestinationContent implements Function2 {
    /**
     * This field decides whether the nav host is shown; showLoading is the flag passed on to the
     * children.
     */
    public final   boolean isLoading;
    public final   SubscriptionActivity activity;
    public final   String startRoute;
    public final   String deepLink;
    public final   SubscriptionDestinationState destinationState;
    public final   WindowInfo windowInfo;
    public final   boolean useAlternateLayout;
    public final   boolean showLoading;

    public SubscriptionDestinationContent(String startRoute, boolean isLoading, boolean showLoading, SubscriptionDestinationState destinationState, SubscriptionActivity activity, WindowInfo windowInfo, boolean isAlternateLayout, String deepLink) {
        this.startRoute = startRoute;
        this.isLoading = isLoading;
        this.showLoading = showLoading;
        this.destinationState = destinationState;
        this.activity = activity;
        this.windowInfo = windowInfo;
        this.useAlternateLayout = isAlternateLayout;
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object navigateFunction;
        boolean isChanged;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
        // When the masked change flags equal 2 and the composer allows skipping, the previous
        // content is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1726083059, changed, -1, "com.valbelio.itvplayer.ui.subscription.SubscriptionActivity.SubscriptionDestinationDecider.<anonymous> (SubscriptionActivity.kt:229)");
            }

            String startRoute = this.startRoute;
            // This local holds showLoading, not the isLoading field, and it is what
            // SubscriptionNavHost receives.
            boolean isLoading = this.showLoading;

            // A null start route or an active load falls through to the loading screen.
            if (startRoute != null && !this.isLoading) {
                // Each branch has its own group key, so slots remembered in one branch are not
                // reused by the other.
                composer.startReplaceGroup(-1902846397);
                StartDestination subscriptionStartDestination = StartDestination.INSTANCE;
                String destination = subscriptionStartDestination.getRoute();
                boolean isAlternateLayout = this.useAlternateLayout;
                SubscriptionDestinationState destinationState = this.destinationState;

                // changed compares by equality, so an equal but new destination state keeps the
                // old navigate reference.
                isChanged = composer.changed(destinationState);
                // Remembered slots are read in a fixed order, so the five remember steps below
                // must keep their order and count.
                Object rememberedValue0 = composer.rememberedValue();
                // The empty marker means this slot has never been filled, as on first composition.
                if (isChanged || rememberedValue0 == Composer.Companion.getEmpty()) {
                    navigateFunction = new SubscriptionActivity.NavigateFunctionReference(3, destinationState, SubscriptionDestinationState.class, "navigate", "navigate(Lcom/valbelio/itvplayer/core/ui/navigation/ITVXNavigation;Ljava/lang/String;Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(navigateFunction);
                } else {
                    navigateFunction = rememberedValue0;
                }

                KFunction<Unit> kFunction = (KFunction<Unit>) navigateFunction;
                SubscriptionActivity contextActity = this.activity;
                SubscriptionActivityViewModel viewModel = contextActity.getViewModel();

                // changedInstance compares by identity, so a different view model instance
                // rebuilds the tracking reference.
                isChanged = composer.changedInstance(viewModel);
                Object rememberedValue1 = composer.rememberedValue();

                if (isChanged || rememberedValue1 == Composer.Companion.getEmpty()) {
                    SubscriptionActivity.TrackTileImpressionFunctionReference trackImpressionReference = new SubscriptionActivity.TrackTileImpressionFunctionReference(1, viewModel, SubscriptionActivityViewModel.class, "trackTileImpression", "trackTileImpression(Lcom/valbelio/itvplayer/tilefactory/tile/tracking/TileTrackingInfo;)V", 0);
                    composer.updateRememberedValue(trackImpressionReference);
                    rememberedValue1 = trackImpressionReference;
                }

                KFunction<Unit> kFunction0 = (KFunction<Unit>) rememberedValue1;
                contextActity = this.activity;
                // The three activity-bound actions are keyed on the activity instance and rebuilt
                // when it changes.
                isChanged = composer.changedInstance(contextActity);
                Object rememberedValue2 = composer.rememberedValue();

                if (isChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ErrorNotifyAction(contextActity, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }

                Function0 onError = (Function0) rememberedValue2;
                contextActity = this.activity;

                isChanged = composer.changedInstance(contextActity);
                rememberedValue2 = composer.rememberedValue();
                if (isChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // ClickAction2 with code 2 is the action passed right after the
                    // ErrorNotifyAction.
                    rememberedValue2 = new ClickAction2(contextActity, 2);
                    composer.updateRememberedValue(rememberedValue2);
                }

                Function0 onRetry = (Function0) rememberedValue2;
                Function3 function3 = (Function3) kFunction;
                Function1 function1_0 = (Function1) kFunction0;
                contextActity = this.activity;
                isChanged = composer.changedInstance(contextActity);
                rememberedValue2 = composer.rememberedValue();

                if (isChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // ClickActionDispatcher with code 4 is the one-argument action passed last.
                    rememberedValue2 = new ClickActionDispatcher(contextActity, 4);
                    composer.updateRememberedValue(rememberedValue2);
                }

                Function1 function1_1 = (Function1) rememberedValue2;
                // WindowInfo.$stable is passed as the first changed-flags argument.
                int stableFlags = WindowInfo.$stable;
                // Arguments are positional: the two activity actions come first, then navigate,
                // tile tracking and the dispatcher.
                SubscriptionNavHostKt.SubscriptionNavHost(this.windowInfo, destinationState, destination, startRoute, isAlternateLayout, isLoading, this.deepLink, onError, onRetry, function3, function1_0, function1_1, composer, stableFlags, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1902961283);
                // In this branch showLoading alone decides what the loading composable receives.
                SubscriptionLoadingKt.SubscriptionLoading(this.showLoading, composer, 0);
                composer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
