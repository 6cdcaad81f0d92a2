/*
 * Calls ProfileNavHostKt.showWhoIsWatchingScreen again with the arguments captured at
 * construction, in the shape Compose uses to restart a composable when its scope recomposes.
 * invoke takes the composer and a changed value from the runtime. It unboxes and then ignores that
 * value, and passes flags derived from the stored changedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileNavHostContent implements Function2 {
    public final NavBackStackEntry backStackEntry;
    public final Modifier modifier;
    public final boolean isCompact;
    public final boolean showNavigation;
    public final WindowInfo windowInfo;
    public final List items;
    public final NavHostController navController;
    public final Function1 onBack;
    public final Function2 content;
    public final Function1 onClick;
    /**
     * Change bits captured when this lambda was built; each restart reuses them instead of taking
     * the incoming value.
     */
    public final int changedFlags;

    public ProfileNavHostContent(NavBackStackEntry backStackEntry, Modifier modifier, boolean isCompact,
            boolean showNavigation, WindowInfo windowInfo, List items, NavHostController navController,
            Function1 onBack, Function2 content, Function1 onClick, int changedFlags) {
        this.backStackEntry = backStackEntry;
        this.modifier = modifier;
        this.isCompact = isCompact;
        this.showNavigation = showNavigation;
        this.windowInfo = windowInfo;
        this.items = items;
        this.navController = navController;
        this.onBack = onBack;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the mask for this
        // restart; for example, captured flags 6 become 7 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // All ten captured values are passed back unchanged, followed by this call's composer and
        // the computed flags.
        ProfileNavHostKt.showWhoIsWatchingScreen(this.backStackEntry, this.modifier, this.isCompact, this.showNavigation, this.windowInfo, this.items, this.navController, this.onBack, this.content, this.onClick, composer2, updateChangedFlags);
        // Returns Unit, Kotlin's no-value result, as Function2 requires.
        return Unit.INSTANCE;
    }
}
