/*
 * Composable content for one destination of the profile navigation host. Given the animation
 * scope, back stack entry, composer and changed flags, it draws ProfileNavDestination for that
 * entry, using the modifier, navigation controller and window info captured at construction. When
 * tracing is enabled, the call is wrapped in a trace section.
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

public final class ProfileNavHostContent5 implements Function4 {
    public final WindowInfo windowInfo;
    public final Modifier modifier;
    public final NavHostController navHostController;

    /**
     * Fields are assigned in a different order from the parameters, but each value goes to its
     * matching field.
     */
    public ProfileNavHostContent5(Modifier modifier, NavHostController navHostController, WindowInfo windowInfo) {
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.navHostController = navHostController;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1411200765, intValue, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:175)");
        }
        // The flags passed first are the caller's bits shifted right by 3 and masked with 14, ORed
        // with WindowInfo.$stable shifted left by 3. For example, intValue 112 gives 112 >> 3 =
        // 14, and 14 & 14 = 14. The composer comes second, ahead of the captured objects.
        ProfileNavHostKt.ProfileNavDestination(((intValue >> 3) & 14) | (WindowInfo.$stable << 3), composer, this.modifier, it, this.navHostController, this.windowInfo);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
