/*
 * Wraps a manage-subscription cancel request as a no-argument callback. When run, it hands the
 * view model's onCancelClick a LazyResultSupplier built from the stored result callback and UI
 * state, then returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelSubscriptionAction implements Function0 {
    /**
     * Callback passed through to the LazyResultSupplier, not called directly here.
     */
    public final Function1 onResult;
    public final ManageSubscriptionViewModel.ManageSubscriptionUiState uiState;
    public final ManageSubscriptionViewModel viewModel;

    public CancelSubscriptionAction(ManageSubscriptionViewModel manageSubscriptionViewModel, Function1 function1, ManageSubscriptionViewModel.ManageSubscriptionUiState manageSubscriptionUiState) {
        this.viewModel = manageSubscriptionViewModel;
        this.onResult = function1;
        this.uiState = manageSubscriptionUiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The leading 0 selects the LazyResultSupplier variant. The supplier is rebuilt on every
        // invoke, so each click gets a fresh one.
        LazyResultSupplier lazyResultSupplier = new LazyResultSupplier(0, this.onResult, this.uiState);
        this.viewModel.onCancelClick(lazyResultSupplier);
        return Unit.INSTANCE;
    }
}
