/*
 * Button listener for the Cast tracks chooser. It cancels the dialog held in the fragment's u
 * field and then clears that field.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class TracksChooserCancelListener implements DialogInterface.OnClickListener {
    public final TracksChooserDialogFragment fragment;

    public TracksChooserCancelListener(TracksChooserDialogFragment tracksChooserDialogFragment) {
        this.fragment = tracksChooserDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog dialog = this.fragment.u;
        // After the first cancel the field is null, so later clicks do nothing.
        if (dialog != null) {
            dialog.cancel();
            this.fragment.u = null;
        }
    }
}
