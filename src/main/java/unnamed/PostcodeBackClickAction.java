/*
 * Handles a back action on the postcode edit screen. It records the click through the view model,
 * with whether the user came from onboarding, then runs the supplied back callback and returns
 * Unit.
 */
package unnamed;

import com.valbelio.itv.feature.postcode.PostcodeEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostcodeBackClickAction implements Function0 {
    public final PostcodeEditViewModel viewModel;
    public final boolean fromOnboarding;
    public final Function0 onBack;

    public PostcodeBackClickAction(final PostcodeEditViewModel viewModel, final boolean fromOnboarding, final Function0 onBack) {
        super();
        this.viewModel = viewModel;
        this.fromOnboarding = fromOnboarding;
        this.onBack = onBack;
    }

    public final Object invoke() {
        // If tracking throws, onBack is never called.
        this.viewModel.trackPostcodeBackClick(this.fromOnboarding);
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
