/*
 * View click listener that passes each click, together with the clicked view, to
 * UIMediaController.onSkipNextClicked.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class SkipNextClickListener implements View.OnClickListener {
    public final UIMediaController mediaController;

    public SkipNextClickListener(UIMediaController mediaController) {
        this.mediaController = mediaController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.mediaController.onSkipNextClicked(view);
    }
}
