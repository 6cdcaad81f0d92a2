/*
 * Acts as the navigation-graph body for the magic-link destination, taking a transition scope,
 * back stack entry, Composer and changed flags. It forwards the captured window info and the four
 * callbacks into MagicLinkRoute and wraps the call in optional trace markers. The captured fields
 * are read on every call, so the destination always uses the callbacks supplied when the graph was
 * built.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkDestination;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MagicLinkRouteContent implements Function4 {
    public final WindowInfo $windowInfo;
    public final Function1 $onOpenBrowser;
    public final Function0 $onSuccess;
    public final Function0 $onFailure;
    public final Function0 $onClose;

    public MagicLinkRouteContent(WindowInfo windowInfo, Function1 function1, Function0 function0, Function0 function02, Function0 function03) {
        this.$windowInfo = windowInfo;
        this.$onOpenBrowser = function1;
        this.$onSuccess = function0;
        this.$onFailure = function02;
        this.$onClose = function03;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p, Object p1, Object p2, Object p3) {
        // The scope and entry are only handed to the tracing check; the route itself receives
        // neither.
        AnimatedContentScope composable = (AnimatedContentScope) p;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        int i = (Integer) p3;
        MagicLinkDestination magicLinkDestination = MagicLinkDestination.INSTANCE;
        // traceEventStart and traceEventEnd must pair, so both are guarded by the same check.
        boolean tracing = NavEntryTransitionHelper.isComposeTracing(composable, navBackStackEntry);
        if (tracing) {
            // The key and call-site string only label the trace event; the unboxed changed flags
            // are passed alongside them.
            ComposerKt.traceEventStart(-1995725232, i, -1, "com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkDestination.magicLinkGraph.<anonymous> (MagicLinkDestination.kt:64)");
        }
        WindowInfo windowInfo = this.$windowInfo;
        Function1 function1 = this.$onOpenBrowser;
        Function0 function0 = this.$onSuccess;
        Function0 function02 = this.$onFailure;
        Function0 function03 = this.$onClose;
        // Puts WindowInfo's stability value into the changed bits for the route's windowInfo
        // argument; the other argument slots get no flags.
        int i2 = WindowInfo.$stable << 3;
        // Nulls and false fill the positions that are not taken from captured fields, and the last
        // constant is forwarded as it stands.
        MagicLinkScreenKt.MagicLinkRoute(null, windowInfo, false, null, function1, function0, function02, function03, null, composer, i2, 269);
        if (tracing) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
