/*
 * Renders a sign-up name-entry destination for the navigation host. Called with the animated
 * scope, back stack entry, composer and change flags, it passes these values, all captured at
 * construction, to EnterNameRoute: the window info, three no-argument actions, one single-argument
 * action and two stores. Whether tracing is on is decided once by
 * NavEntryTransitionHelper.isComposeTracing. That stored result guards both the start and end
 * trace calls, so a started event is always ended within the same call.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameDestination;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreenKt;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class EnterNameGraphContent implements Function4 {
    public final WindowInfo windowInfo;
    public final Function0 firstRouteAction;
    public final Function0 secondRouteAction;
    public final Function0 thirdRouteAction;
    public final Function1 routeValueAction;
    public final NameStore nameStore;
    public final EmailOptInStore emailOptInStore;

    public EnterNameGraphContent(WindowInfo windowInfo, Function0 firstRouteAction, Function0 secondRouteAction, Function0 thirdRouteAction, Function1 routeValueAction, NameStore nameStore, EmailOptInStore emailOptInStore) {
        this.windowInfo = windowInfo;
        this.firstRouteAction = firstRouteAction;
        this.secondRouteAction = secondRouteAction;
        this.thirdRouteAction = thirdRouteAction;
        this.routeValueAction = routeValueAction;
        this.nameStore = nameStore;
        this.emailOptInStore = emailOptInStore;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object backEntry, Object composer, Object changed) {
        AnimatedContentScope scope = (AnimatedContentScope) animatedContentScope;
        NavBackStackEntry entry = (NavBackStackEntry) backEntry;
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        EnterNameDestination enterNameDestination = EnterNameDestination.INSTANCE;
        boolean tracing = NavEntryTransitionHelper.isComposeTracing(scope, entry);
        if (tracing) {
            // The key and source string identify this lambda in composition traces; the matching
            // traceEventEnd below runs under the same check.
            ComposerKt.traceEventStart(-853191857, changedFlags, -1, "com.valbelio.itvplayer.registration.signup.entername.EnterNameDestination.enterNameGraph.<anonymous> (EnterNameDestination.kt:58)");
        }
        // WindowInfo's stability value is shifted left by 3 and passed as the changed flags; e.g.
        // 1 becomes 8 and 0 stays 0.
        int flags = WindowInfo.$stable << 3;
        // Null goes to the first and ninth arguments, and 257 is the defaults mask. 257 is binary
        // 100000001, setting bits 0 and 8, which match those two null positions, so both take
        // their defaults.
        EnterNameScreenKt.EnterNameRoute(null, this.windowInfo, this.firstRouteAction, this.secondRouteAction, this.thirdRouteAction, this.routeValueAction, this.nameStore, this.emailOptInStore, null, composer2, flags, 257);
        if (tracing) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
