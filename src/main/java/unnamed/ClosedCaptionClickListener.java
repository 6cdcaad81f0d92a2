/*
 * Adapts a Cast UIMediaController to View.OnClickListener: every click is forwarded, with the
 * clicked view, to the controller's onClosedCaptionClicked, using the controller supplied at
 * construction.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class ClosedCaptionClickListener implements View.OnClickListener {
    public final UIMediaController mediaController;

    public ClosedCaptionClickListener(UIMediaController uIMediaController) {
        this.mediaController = uIMediaController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.mediaController.onClosedCaptionClicked(view);
    }
}
