/*
 * Supplies the composable content for one navigation destination. When the navigation host calls
 * it with the animated scope, back stack entry, composer and change flags, it renders
 * CancelSubscriptionRoute with the stored action. The call is wrapped in composition trace markers
 * while tracing is on.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CancelSubscriptionGraphContent implements Function4 {
    public final Function0 routeAction;

    public CancelSubscriptionGraphContent(Function0 routeAction) {
        this.routeAction = routeAction;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object backEntry, Object composer, Object changed) {
        AnimatedContentScope scope = (AnimatedContentScope) animatedContentScope;
        NavBackStackEntry entry = (NavBackStackEntry) backEntry;
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // getClass() on the scope and the entry throws NullPointerException if either is null;
        // neither value is otherwise read.
        scope.getClass();
        entry.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-490045855, changedFlags, -1, "com.valbelio.itvplayer.subscription.cancel.cancelSubscriptionGraph.<anonymous> (CancelSubscriptionDestination.kt:29)");
        }
        // Passes 0 as the changed flags and 1 as the defaults mask, so the null first argument
        // takes its default value.
        CancelSubscriptionRouteKt.CancelSubscriptionRoute(null, this.routeAction, composer2, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
