/*
 * When invoked, records that the PIN entry screen opened and then chooses how the user
 * authenticates. The PIN keyboard is shown directly in keyboard-only mode or when no activity is
 * available. Otherwise a biometric prompt with the captured title and subtitle starts on the
 * activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnterPinBiometricAction implements Function0 {
    public final EnterPinViewModel viewModel;
    public final boolean showKeyboardOnly;
    public final FragmentActivity activity;
    public final BiometricViewModel biometricViewModel;
    public final String title;
    public final String subtitle;

    public EnterPinBiometricAction(EnterPinViewModel enterPinViewModel, boolean showKeyboardOnly, FragmentActivity fragmentActivity, BiometricViewModel biometricViewModel, String title, String subtitle) {
        this.viewModel = enterPinViewModel;
        this.showKeyboardOnly = showKeyboardOnly;
        this.activity = fragmentActivity;
        this.biometricViewModel = biometricViewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EnterPinViewModel enterPinViewModel = this.viewModel;
        // The opened event is sent on every invocation, before either branch runs.
        enterPinViewModel.sendScreenOpenedEvent();
        if (this.showKeyboardOnly) {
            enterPinViewModel.showKeyboard(true);
        } else {
            FragmentActivity fragmentActivity = this.activity;
            // A null activity falls back to the keyboard instead of calling authenticate, which
            // needs the activity.
            if (fragmentActivity == null) {
                enterPinViewModel.showKeyboard(true);
            } else {
                // The biometric outcome is handed back to the PIN view model through
                // DispatchingSupplier6 with index 1.
                DispatchingSupplier6 callback = new DispatchingSupplier6(enterPinViewModel, 1);
                BiometricViewModel biometricViewModel = this.biometricViewModel;
                biometricViewModel.authenticate(fragmentActivity, title, subtitle, callback);
            }
        }
        return Unit.INSTANCE;
    }
}
