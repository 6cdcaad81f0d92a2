/*
 * Holds the navigation state, route and callback that showKidNameScreen needs, so a composition
 * can re-run it by invoking this object with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileNavHostLambda implements Function2 {
    public final NavBackStackEntry backStackEntry;
    public final int changedFlags;
    public final Modifier modifier;
    public final NavHostController navController;
    public final Function1 onNavigate;
    public final String route;
    public final WindowInfo windowInfo;

    /**
     * Callers pass the flags first and the callback last. The body assigns the fields in a
     * different order, which has no effect on the result.
     */
    public ProfileNavHostLambda(int changedFlags, Modifier modifier, NavBackStackEntry navBackStackEntry, NavHostController navHostController, WindowInfo windowInfo, String route, Function1 onNavigate) {
        this.backStackEntry = navBackStackEntry;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.route = route;
        this.onNavigate = onNavigate;
        this.navController = navHostController;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // showKidNameScreen takes the updated flags and the composer ahead of the other arguments.
        // Bit 0 is set first, so stored flags of 4 arrive as updateChangedFlags(5).
        ProfileNavHostKt.showKidNameScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.backStackEntry, this.navController, this.windowInfo, this.route, this.onNavigate);
        return Unit.INSTANCE;
    }
}
