/*
 * Captures the arguments of ProfileNavHostKt.showEnterPinDialog so Compose can call it again with
 * a new Composer when the scope is recomposed.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileNavHostContent3 implements Function2 {
    public final NavBackStackEntry backStackEntry;
    public final NavHostController navHostController;
    public final WindowInfo windowInfo;
    public final Function0 popBackStackCallBack;
    /**
     * The caller's changed bitmask as it was at the original call, reused unchanged on every
     * restart.
     */
    public final int changed;
    public final Modifier modifier;

    public ProfileNavHostContent3(Modifier modifier, NavBackStackEntry backStackEntry, WindowInfo windowInfo, NavHostController navHostContent, Function0 popBackStackCallBack, int i) {
        this.modifier = modifier;
        this.backStackEntry = backStackEntry;
        this.windowInfo = windowInfo;
        this.navHostController = navHostContent;
        this.popBackStackCallBack = popBackStackCallBack;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before the mask is passed through updateChangedFlags, so each restart
        // carries that bit whatever the original mask was.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProfileNavHostKt.showEnterPinDialog(this.modifier, this.backStackEntry, this.windowInfo, this.navHostController, this.popBackStackCallBack, it, changedFlags);
        return Unit.INSTANCE;
    }
}
