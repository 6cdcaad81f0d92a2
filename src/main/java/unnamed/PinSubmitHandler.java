/*
 * Handles a submitted PIN. It either turns on biometrics and passes the PIN to the caller's
 * callback, or asks the view model to check the PIN. The keyboard is hidden in both cases.
 */
package unnamed;

import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinSubmitHandler implements Function1 {
    public final boolean enableBiometric;
    public final BiometricViewModel biometricViewModel;
    public final Function1 onPinEntered;
    public final EnterPinViewModel enterPinViewModel;

    public PinSubmitHandler(boolean enableBiometric, BiometricViewModel biometricViewModel, Function1 onPinEntered, EnterPinViewModel enterPinViewModel) {
        this.enableBiometric = enableBiometric;
        this.biometricViewModel = biometricViewModel;
        this.onPinEntered = onPinEntered;
        this.enterPinViewModel = enterPinViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        boolean shouldEnableBiometric = this.enableBiometric;
        EnterPinViewModel enterPinViewModel = this.enterPinViewModel;
        // When enableBiometric is true, checkPin is not called here and verification is left to
        // onPinEntered; biometrics are enabled before that callback runs.
        if (shouldEnableBiometric) {
            this.biometricViewModel.enableBiometric();
            this.onPinEntered.invoke(it);
        } else {
            enterPinViewModel.checkPin(it);
        }
        // Runs after either branch, so the keyboard closes whether or not the PIN was checked
        // here.
        enterPinViewModel.showKeyboard(false);
        return Unit.INSTANCE;
    }
}
