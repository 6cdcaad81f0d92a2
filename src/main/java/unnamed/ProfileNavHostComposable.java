/*
 * Composable body for one profile navigation destination. It keeps the modifier, window info, nav
 * controller, destination and callback captured when the graph is built. On each invocation it
 * null-checks the scope and back stack entry, then calls showEnterPasswordDialog with the
 * destination's route. Tracing start and end are both gated on isTraceInProgress, so they always
 * pair up.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProfileNavHostComposable implements Function4 {
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final NavHostController navController;
    public final ProfileDestination destination;
    public final Function1 callback;

    /**
     * Constructor parameters run modifier, navHostController, windowInfo, destination, callback,
     * which differs from the field order. Callers must follow the constructor order.
     */
    public ProfileNavHostComposable(Modifier modifier, NavHostController navHostController, WindowInfo windowInfo, ProfileDestination profileDestination, Function1 function1) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.navController = navHostController;
        this.destination = profileDestination;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedComposable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // getClass throws NullPointerException for a null scope or entry before any composition
        // work starts.
        animatedComposable.getClass();
        it.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1570321393, intValue, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:216)");
        }
        Modifier modifier = this.modifier;
        WindowInfo windowInfo = this.windowInfo;
        NavHostController navHostController = this.navController;
        // The route is read from the destination on every invocation, not once at construction.
        String route = this.destination.getRoute();
        Function1 function1 = this.callback;
        // Keeps bits 4 to 6 of the incoming flags and adds WindowInfo.$stable shifted left by 6.
        // For example, intValue 0x35 & 112 gives 0x30. Note that the flags and composer come first
        // in this call's argument order.
        ProfileNavHostKt.showEnterPasswordDialog(WindowInfo.$stable << 6 | (intValue & 112), composer, modifier, it, navHostController, windowInfo, route, function1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
