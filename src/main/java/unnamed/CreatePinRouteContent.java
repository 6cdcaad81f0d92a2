/*
 * Holds every argument of the PIN-creation route composable so it can be called again as a
 * two-argument function of a Composer and an Integer. Each call ignores the Integer's value,
 * derives fresh flags from the captured changed value, and passes the captured modifier, both view
 * models, window info and both callbacks through unchanged. Nothing is mutated, so repeated calls
 * render with identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreatePinRouteContent implements Function2 {
    public final Modifier modifier;
    public final PinViewModel pinViewModel;
    public final BiometricViewModel biometricViewModel;
    public final WindowInfo windowInfo;
    public final Function0 onDismiss;
    public final Function1 onComplete;
    public final int changed;

    public CreatePinRouteContent(Modifier modifier, PinViewModel pinViewModel, BiometricViewModel biometricViewModel, WindowInfo windowInfo, Function0 function0, Function1 function1, int i) {
        this.modifier = modifier;
        this.pinViewModel = pinViewModel;
        this.biometricViewModel = biometricViewModel;
        this.windowInfo = windowInfo;
        this.onDismiss = function0;
        this.onComplete = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit is set before normalising, so a stored 6 goes in as 7; the field itself
        // never changes between calls.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreatePinScreenKt.CreatePinScreenRoute(this.modifier, this.pinViewModel, this.biometricViewModel, this.windowInfo, this.onDismiss, this.onComplete, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
