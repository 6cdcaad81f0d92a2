/*
 * Restart callback for the CreatePinScreen composable. It captures every argument of one call, and
 * when Compose invokes it with a Composer, it calls CreatePinScreen again with the same arguments.
 * The second argument, an Integer, is unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreatePinScreenComposable implements Function2 {
    public final Modifier modifier;
    public final PinViewModel pinViewModel;
    public final BiometricViewModel biometricViewModel;
    public final WindowInfo windowInfo;
    public final Function0 onDismiss;
    public final Function1 onResult;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Changed-parameter bits that the original call received, kept so the restart can pass them
     * back.
     */
    public final int changedFlags;

    public CreatePinScreenComposable(Modifier modifier, PinViewModel pinViewModel, BiometricViewModel biometricViewModel, WindowInfo windowInfo, Function0 onDismiss, Function1 onResult, LifecycleOwner lifecycleOwner, int changedFlags) {
        this.modifier = modifier;
        this.pinViewModel = pinViewModel;
        this.biometricViewModel = biometricViewModel;
        this.windowInfo = windowInfo;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.lifecycleOwner = lifecycleOwner;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignore) {
        Composer composer2 = (Composer) composer;
        ((Integer) ignore).intValue();
        // The captured flags get their lowest bit set, which is the Compose runtime's force bit,
        // and then pass through updateChangedFlags. This marks the rerun as forced instead of
        // reusing the original flags unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CreatePinScreenKt.CreatePinScreen(modifier, pinViewModel, biometricViewModel, windowInfo, onDismiss, onResult, lifecycleOwner, composer2, changed);
        return Unit.INSTANCE;
    }
}
