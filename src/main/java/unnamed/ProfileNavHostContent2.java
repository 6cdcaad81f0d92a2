/*
 * Content for a navigation destination. When the nav host supplies the animation scope, back stack
 * entry, composer and flags, it reads the route string from the captured ProfileDestination. It
 * then calls ProfileNavHostKt.showActivatePinDialog with that route, the captured modifier, nav
 * controller, window info and action callback. No skip check is made, so the call runs on every
 * invocation.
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

public final class ProfileNavHostContent2 implements Function4 {
    public final Modifier $modifier;
    public final NavHostController $navController;
    public final Function1 $onActionRequest;
    public final ProfileDestination $route;
    public final WindowInfo $windowInfo;

    public ProfileNavHostContent2(Modifier modifier, NavHostController navHostController, WindowInfo windowInfo, ProfileDestination profileDestination, Function1 function1) {
        this.$modifier = modifier;
        this.$windowInfo = windowInfo;
        this.$navController = navHostController;
        this.$route = profileDestination;
        this.$onActionRequest = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry dialogEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // Both getClass calls throw NullPointerException for a null scope or entry before anything
        // is composed.
        composable.getClass();
        dialogEntry.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1336928896, intValue, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:124)");
        }
        String route = this.$route.getRoute();
        NavHostController navController = this.$navController;
        WindowInfo windowInfo = this.$windowInfo;
        // 112 is binary 1110000, so only bits 4 to 6 of the incoming flags are kept; for example
        // 0x7F becomes 0x70. WindowInfo.$stable shifted left by 6 is then ORed in.
        ProfileNavHostKt.showActivatePinDialog((intValue & 112) | (WindowInfo.$stable << 6), composer, this.$modifier, dialogEntry, navController, windowInfo, route, this.$onActionRequest);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
