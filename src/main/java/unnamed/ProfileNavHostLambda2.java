/*
 * Recompose callback that calls ProfileNavHostKt.showCreatePinDialog again with the modifier, back
 * stack entry, nav controller, window info, string argument and callback captured at first
 * composition.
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

public final class ProfileNavHostLambda2 implements Function2 {
    public final Modifier modifier;
    public final NavBackStackEntry backStackEntry;
    public final NavHostController navController;
    public final WindowInfo windowInfo;
    public final String argument;
    public final Function1 callback;
    public final int changed;

    public ProfileNavHostLambda2(int changed, Modifier modifier, NavBackStackEntry backStackEntry, NavHostController navController, WindowInfo windowInfo, String argument, Function1 callback) {
        this.modifier = modifier;
        this.backStackEntry = backStackEntry;
        this.navController = navController;
        this.windowInfo = windowInfo;
        this.argument = argument;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The runtime's changed value is unboxed and discarded. Here the updated flags come first
        // and the composer second, ahead of the other arguments. The captured flags get their
        // lowest bit set, so 4 becomes 5, before updateChangedFlags.
        ProfileNavHostKt.showCreatePinDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composerObj, this.modifier, this.backStackEntry, this.navController, this.windowInfo, this.argument, this.callback);
        return Unit.INSTANCE;
    }
}
