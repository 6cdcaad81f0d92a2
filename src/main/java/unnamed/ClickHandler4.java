/*
 * A click listener whose selector picks the action: 0 treats target as a MainActivity, tracks a
 * back click and goes back, while any other value passes target and the clicked view to
 * PurposeTabManager.d.
 */
package unnamed;

import android.view.View;

import com.valbelio.itvplayer.ui.main.MainActivity;
import com.lorveren.browser_sdk.views.popup.consent.tabs.purpose.PurposeTabManager;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; target must match the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int selector;
    public final Object target;

    public ClickHandler4(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    activity.getTracker().trackBackClick();
                    activity.handleBack();
                    return;
                }
            default:
                PurposeTabManager.d((PurposeTabManager) target, view);
                return;
        }
    }
}
