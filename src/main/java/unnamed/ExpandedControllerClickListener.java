/*
 * Click listener that forwards every click to the Cast UIMediaController's expanded-controller
 * launch handler, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class ExpandedControllerClickListener implements View.OnClickListener {
    public final UIMediaController mediaController;

    public ExpandedControllerClickListener(UIMediaController mediaController) {
        this.mediaController = mediaController;
    }

    @Override
    public final void onClick(View view) {
        this.mediaController.onLaunchExpandedControllerClicked(view);
    }
}
