/*
 * Compose restart lambda for the profile navigation host: it stores every argument of a
 * showCreatePinScreen call and, when Compose invokes it with a composer, makes that call again
 * with the same modifier, back stack entry, controller, window info, route and callback.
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

public final class ProfileNavHostContent4 implements Function2 {

    public final NavBackStackEntry backStackEntry;

    public final WindowInfo windowInfo;

    public final Modifier modifier;

    public final NavHostController navController;

    public final String route;

    public final Function1 onNavigate;

    /**
     * Change flags of the original call; the Integer handed to invoke is ignored in favour of
     * these.
     */
    public final int changedFlags;

    /**
     * The constructor takes its arguments in a different order from the field declarations, so
     * callers must follow the parameter order shown here.
     */
    public ProfileNavHostContent4(int changedFlags, Modifier modifier, NavBackStackEntry backStackEntry, NavHostController navController, WindowInfo windowInfo, String route, Function1 onNavigate) {
        this.backStackEntry = backStackEntry;
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.navController = navController;
        this.route = route;
        this.onNavigate = onNavigate;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags and normalised by updateChangedFlags, then passed
        // first, ahead of the composer.
        ProfileNavHostKt.showCreatePinScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.backStackEntry, this.navController, this.windowInfo, this.route, this.onNavigate);
        return Unit.INSTANCE;
    }
}
