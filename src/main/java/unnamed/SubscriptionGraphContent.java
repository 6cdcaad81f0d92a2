/*
 * Navigation destination content for the subscription graph. Each invocation hands the captured
 * window info, flag, string and six callbacks to SubscriptionRoute, with null in the fourth
 * position. The animated scope and back stack entry are only passed to
 * MediaUtilityHelper.isComposeTracing, whose answer decides whether a trace section starts. Ending
 * the section is guarded separately by ComposerKt.isTraceInProgress. Unlike the preview content,
 * this body has no skip check and always calls the route.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.SubscriptionDestination;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SubscriptionGraphContent implements Function4 {
    /**
     * All nine fields are captured once at construction and forwarded unchanged on every
     * composition.
     */
    public final WindowInfo windowInfo;
    public final boolean flag;
    public final String value;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;

    public SubscriptionGraphContent(WindowInfo windowInfo, boolean flag, String value, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler) {
        this.windowInfo = windowInfo;
        this.flag = flag;
        this.value = value;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry)entryArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // Reading INSTANCE initializes SubscriptionDestination; the local is never used.
        SubscriptionDestination destination = SubscriptionDestination.INSTANCE;
        if (MediaUtilityHelper.isComposeTracing(scope, entry)) {
            ComposerKt.traceEventStart(-388771346, changed, -1, "com.valbelio.itvplayer.subscription.SubscriptionDestination.subscriptionGraph.<anonymous> (SubscriptionDestination.kt:26)");
        }

        // The arguments are positional: three Function0 actions, then three Function1 handlers.
        // Because all six share only two types, reordering the fields would compile but route
        // callbacks to the wrong slots. The two trailing ints are fixed (WindowInfo.$stable and 8)
        // and are not derived from changed.
        SubscriptionRouteKt.SubscriptionRoute(this.windowInfo, this.flag, this.value, null, this.firstAction, this.secondAction, this.thirdAction, this.firstHandler, this.secondHandler, this.thirdHandler, composer, WindowInfo.$stable, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
