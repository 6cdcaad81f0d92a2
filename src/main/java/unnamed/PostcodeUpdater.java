/*
 * One-argument callback that passes each received string, as the postcode, to the view model's
 * updatePostcode along with the login flag captured at construction. A non-String argument makes
 * the cast in invoke throw.
 */
package unnamed;

import com.valbelio.itv.feature.postcode.PostcodeEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostcodeUpdater implements Function1 {
    public final boolean isLoggedIn;
    public final PostcodeEditViewModel viewModel;

    public PostcodeUpdater(PostcodeEditViewModel postcodeEditViewModel, boolean z) {
        this.viewModel = postcodeEditViewModel;
        this.isLoggedIn = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        String it = (String) p0;
        this.viewModel.updatePostcode(this.isLoggedIn, it);
        return Unit.INSTANCE;
    }
}
