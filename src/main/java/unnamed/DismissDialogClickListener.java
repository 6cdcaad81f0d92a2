/*
 * Click listener that dismisses the media route chooser dialog it was built with, whichever view
 * reports the click.
 */
package unnamed;

import android.view.View;

import androidx.mediarouter.app.MediaRouteChooserDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MediaRouteChooserDialog dialog;
    public DismissDialogClickListener(MediaRouteChooserDialog mediaRouteChooserDialog) {
        dialog = mediaRouteChooserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads a static field of the dialog class; the value is not used.
        int i = MediaRouteChooserDialog.x;
        dialog.dismiss();
    }
}
