/*
 * Click handler for the cookie policy review dialog that sends a reject-all action and then runs
 * the fragment's primary-button handling.
 */
package unnamed;

import android.view.View;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel;

public final class RejectAllCookiesClickListener implements View.OnClickListener {
    public final CookiesPolicyReviewFragment fragment;

    public RejectAllCookiesClickListener(CookiesPolicyReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CookiesPolicyReviewFragment.Companion companion = CookiesPolicyReviewFragment.Companion;
        CookiesPolicyReviewFragment fragment = this.fragment;
        CookiesPolicyReviewViewModel viewModel = fragment.getViewModel();
        // The view model receives RejectAllCookies before onDialogPrimaryButtonClicked runs, and
        // both go through the same fragment instance.
        viewModel.onAction(CookiesPolicyReviewViewModel.UiAction.RejectAllCookies.INSTANCE);
        fragment.onDialogPrimaryButtonClicked();
    }
}
