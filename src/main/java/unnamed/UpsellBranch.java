/*
 * Runs exactly one of two callbacks, chosen by the captured UI state's upsell flag, and returns
 * Unit.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpsellBranch implements Function0 {
    public final Function0 onNoUpsell;
    public final Function0 onUpsell;
    public final EnterPostcodeViewModel.UiState uiState;

    public UpsellBranch(EnterPostcodeViewModel.UiState uiState, Function0 onUpsell, Function0 onNoUpsell) {
        this.uiState = uiState;
        this.onUpsell = onUpsell;
        this.onNoUpsell = onNoUpsell;
    }

    @Override
    public final Object invoke() {
        // The flag is read when invoke runs, not at construction, so it reflects that state
        // object's value at call time.
        if (this.uiState.getUpsellEnabled()) {
            this.onUpsell.invoke();
        } else {
            this.onNoUpsell.invoke();
        }
        return Unit.INSTANCE;
    }
}
