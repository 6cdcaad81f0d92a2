/*
 * Compose restart lambda for the delete-profile dialog. Each invocation calls
 * showDeleteProfileDialog again with the modifier, back stack entry, nav controller and window
 * info captured at construction.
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
import kotlin.jvm.functions.Function2;

public final class ProfileNavHostLambda4 implements Function2 {
    public final NavBackStackEntry backStackEntry;
    public final WindowInfo windowInfo;
    public final Modifier modifier;
    public final NavHostController navController;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags and modifier first, an order that differs from the field
     * order; callers must follow this signature.
     */
    public ProfileNavHostLambda4(int changedFlags, Modifier modifier, NavBackStackEntry backStackEntry, NavHostController navController, WindowInfo windowInfo) {
        this.backStackEntry = backStackEntry;
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The second invoke argument is unboxed but unused. The captured mask is sent with its
        // lowest bit set, so 0 becomes 1, and the composer goes second, right after the flags.
        ProfileNavHostKt.showDeleteProfileDialog(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.backStackEntry, this.navController, this.windowInfo);
        return Unit.INSTANCE;
    }
}
