/*
 * Recomposition callback for the deactivated-PIN dialog. It stores the dialog's arguments and,
 * when the composer runs it again, calls ShowDeactivatedPinDialog with those same values and an
 * updated changed mask. The second argument to invoke is unboxed and ignored.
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

public final class ShowDeactivatedPinDialogComposable implements Function2 {
    public final Modifier modifier;
    public final NavBackStackEntry backStackEntry;
    public final WindowInfo windowInfo;
    public final NavHostController navHostController;
    public final Function1 callback;
    public final int changedFlags;

    /**
     * The constructor takes navHostController before windowInfo, while invoke passes windowInfo
     * before navHostController, so match by field name and not by position when changing either.
     */
    public ShowDeactivatedPinDialogComposable(int changedFlags, Modifier modifier, NavBackStackEntry navBackStackEntry, NavHostController navHostController, WindowInfo windowInfo, Function1 callback) {
        this.modifier = modifier;
        this.backStackEntry = navBackStackEntry;
        this.windowInfo = windowInfo;
        this.navHostController = navHostController;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The lowest bit is ORed into the captured mask before updateChangedFlags, and the field
        // keeps its value for later re-runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProfileNavHostKt.ShowDeactivatedPinDialog(this.modifier, this.backStackEntry, this.windowInfo, this.navHostController, this.callback, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
