/*
 * Kotlin callback taking a String. It runs onEnable first, then calls enableBiometric on the view
 * model, and returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.ui.biometric.BiometricViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnableBiometricAction implements Function1 {

    public final Function0 onEnable;

    public final BiometricViewModel viewModel;

    public EnableBiometricAction(Function0 onEnable, BiometricViewModel viewModel) {
        this.onEnable = onEnable;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        String text = (String) arg;
        // getClass throws NullPointerException for a null argument; the text is not otherwise
        // read.
        text.getClass();
        Function0 onEnable = this.onEnable;
        BiometricViewModel viewModel = this.viewModel;
        onEnable.invoke();
        viewModel.enableBiometric();
        return Unit.INSTANCE;
    }
}
