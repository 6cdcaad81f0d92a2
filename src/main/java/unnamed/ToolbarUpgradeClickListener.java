/*
 * Click handler that first reports the toolbar upgrade click to the main view model and then opens
 * the subscription activity with false. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.valbelio.itvplayer.ui.main.MainActivity;

public final class ToolbarUpgradeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToolbarUpgradeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The view model is notified before the activity opens, so the click is recorded even if
        // the launch fails.
        mainActivity.getMainViewModel().onToolbarUpgradeClick();
        mainActivity.openSubscriptionActivity(false);
    }
}
