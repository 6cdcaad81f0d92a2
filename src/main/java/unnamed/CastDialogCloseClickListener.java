/*
 * Click handler tied to one ItvMediaRouteControllerDialog: asking the owner activity to expand is
 * optional, and dismissing the dialog always follows.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.valbelio.itvplayer.core.cast.internals.dialog.CastControlsListener;
import com.valbelio.itvplayer.core.cast.internals.dialog.ItvMediaRouteControllerDialog;

/**
 * Asks the owning activity to expand the cast controls, then dismisses the dialog.
 */
public final class CastDialogCloseClickListener implements View.OnClickListener {

    public final ItvMediaRouteControllerDialog dialog;

    public CastDialogCloseClickListener(ItvMediaRouteControllerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastControlsListener listener;
        Activity activity = dialog.getOwnerActivity();
        // A null owner activity, or one that does not implement CastControlsListener, fails
        // instanceof, so the listener stays null and no expand is requested.
        if (activity instanceof CastControlsListener) {
            listener = (CastControlsListener) activity;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.tryExpandCastControls();
        }
        dialog.dismiss();
    }
}
