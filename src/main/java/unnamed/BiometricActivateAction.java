/*
 * A zero-argument callback that either starts a biometric prompt through the view model or runs a
 * fallback. The choice is made on each invoke from the current value of a Boolean Compose state,
 * so the same instance follows state changes without being rebuilt.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BiometricActivateAction implements Function0 {
    public final MutableState biometricState;
    public final FragmentActivity activity;
    public final Function0 fallback;
    public final BiometricViewModel viewModel;
    public final String title;
    public final String subtitle;

    public BiometricActivateAction(MutableState biometricState, FragmentActivity activity, Function0 fallback, BiometricViewModel viewModel, String title, String subtitle) {
        this.biometricState = biometricState;
        this.activity = activity;
        this.fallback = fallback;
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke() {
        // The prompt starts only when the state holds false and an activity is present; a true
        // state or a null activity leads to the fallback. The state must hold a Boolean, or the
        // cast fails.
        if (!((Boolean) this.biometricState.getValue()).booleanValue() && this.activity != null) {
            this.viewModel.activate(this.activity, this.title, this.subtitle);
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
