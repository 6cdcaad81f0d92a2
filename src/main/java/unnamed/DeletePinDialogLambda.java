/*
 * Re-runs ShowDeletePinDialog with everything captured at construction: the modifier, back stack
 * entry, window info, navigation controller, result and dismiss callbacks, and changed flags.
 * Compose calls it with a composer and an int, and the int is ignored.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeletePinDialogLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final NavBackStackEntry navBackStackEntry;
    public final WindowInfo windowInfo;
    public final NavHostController navHostController;
    public final Function1 onResult;
    public final Function0 onDismiss;

    /**
     * Parameters follow the ShowDeletePinDialog argument order, with the flags last.
     */
    public DeletePinDialogLambda(Modifier modifier, NavBackStackEntry navBackStackEntry, WindowInfo windowInfo, NavHostController navHostController, Function1 function1, Function0 function0, int i) {
        this.modifier = modifier;
        this.navBackStackEntry = navBackStackEntry;
        this.windowInfo = windowInfo;
        this.navHostController = navHostController;
        this.onResult = function1;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so each re-run reuses the original flags with
        // that bit on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured objects are passed as they are, so a re-run uses the same entry and
        // controller as the first call, even if newer ones exist by then.
        ProfileNavHostKt.ShowDeletePinDialog(this.modifier, this.navBackStackEntry, this.windowInfo, this.navHostController, this.onResult, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
