/*
 * Click listener for two unrelated views, chosen by the kind passed at construction. Kind 0 casts
 * the target to CookiesPolicyReviewFragment and runs its accept-all-cookies handling. Any other
 * kind casts it to androidx.media3.ui.b and calls start on its field q or r, depending on which
 * overflow button was clicked.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.R;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel;

public final class ClickHandler3 implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public ClickHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // A target whose type does not match its kind fails with ClassCastException at click time,
        // not at construction.
        switch (i) {
            case 0:
                CookiesPolicyReviewFragment cookiesPolicyReviewFragment = (CookiesPolicyReviewFragment) obj;
                CookiesPolicyReviewFragment.Companion companion = CookiesPolicyReviewFragment.Companion;
                cookiesPolicyReviewFragment.getViewModel().sendAcceptAllCookiesClickEvent();
                cookiesPolicyReviewFragment.getViewModel().onAction(CookiesPolicyReviewViewModel.UiAction.AcceptAllCookies.INSTANCE);
                cookiesPolicyReviewFragment.onDialogPrimaryButtonClicked();
                return;
            default:
                androidx.media3.ui.b controls = (androidx.media3.ui.b) obj;
                // g() runs before the id check, so clicks from views other than the two overflow
                // buttons still reach it.
                controls.g();
                if (view.getId() == R.id.exo_overflow_show) {
                    controls.q.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    controls.r.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
