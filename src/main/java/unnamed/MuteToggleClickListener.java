/*
 * Routes clicks to UIMediaController.onMuteToggleClicked. The cast means it must be attached only
 * to an ImageView; any other view throws ClassCastException on click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class MuteToggleClickListener implements View.OnClickListener {
    public final UIMediaController this$0;

    public MuteToggleClickListener(UIMediaController uIMediaController) {
        this.this$0 = uIMediaController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.this$0.onMuteToggleClicked((ImageView) view);
    }
}
