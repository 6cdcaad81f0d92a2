/*
 * Navigation destination body for the profile host. Given the animated scope, the back stack
 * entry, the composer and the changed mask, it shows the edit-name screen with the modifier,
 * controller and window info captured at construction. Trace events bracket the call while tracing
 * is enabled.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NavHostContent implements Function4 {
    public final Modifier modifier;
    public final NavHostController navController;
    public final WindowInfo windowInfo;

    public NavHostContent(Modifier modifier, NavHostController navHostController, WindowInfo windowInfo) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // getClass() on both arguments serves as a null check, throwing before anything is drawn.
        animatedContentScope.getClass();
        navBackStackEntry.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1427353476, intValue, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:188)");
        }
        // The shift and mask move the changed bits of the back stack entry, the second lambda
        // argument, into the lowest parameter slot of the callee's mask. WindowInfo.$stable << 6
        // adds stability bits for the window info. For example, intValue 112 shifts to 14 and the
        // mask keeps all of it.
        ProfileNavHostKt.showEditNameScreen(((intValue >> 3) & 14) | (WindowInfo.$stable << 6), composer, this.modifier, navBackStackEntry, this.navController, this.windowInfo);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
