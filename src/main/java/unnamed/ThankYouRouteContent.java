/*
 * Renders the thank-you destination in a navigation graph. It disables the system back press, then
 * composes ThankYouRoute with the captured window info and navigation callback, inside a Compose
 * trace section when tracing is enabled.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouDestination;
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ThankYouRouteContent implements Function4 {
    public final Function1 onNavigate;
    public final WindowInfo windowInfo;

    public ThankYouRouteContent(WindowInfo windowInfo, Function1 function1) {
        this.windowInfo = windowInfo;
        this.onNavigate = function1;
    }

    @Override
    // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Unboxing throws if the changed mask is null.
        int changed = (Integer) obj4;
        ThankYouDestination thankYouDestination = ThankYouDestination.INSTANCE;
        // The tracing check runs once and its result decides both the start and the end calls, so
        // the two calls always pair up within one invoke.
        boolean tracing = NavEntryTransitionHelper.isComposeTracing(composable, it);
        if (tracing) {
            ComposerKt.traceEventStart(-902384956, changed, -1, "com.valbelio.itvplayer.registration.signup.thankyou.ThankYouDestination.thankYouGraph.<anonymous> (ThankYouDestination.kt:41)");
        }
        // Back press is disabled before the route is composed, on every composition of this
        // destination.
        ThankYouDestination.INSTANCE.disableSystemBackPress(composer, 6);
        int i = WindowInfo.$stable;
        // The trailing 9 has bits 0 and 3 set, matching the nulls in the first and fourth
        // positions. WindowInfo.$stable is shifted left by 3 so that it sits in the mask slot for
        // the second parameter, the window info.
        ThankYouScreenKt.ThankYouRoute(null, this.windowInfo, this.onNavigate, null, composer, i << 3, 9);
        if (tracing) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
