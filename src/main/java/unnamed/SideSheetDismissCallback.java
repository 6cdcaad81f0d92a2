/*
 * Cancels the side-sheet dialog once its sheet reaches state 5, the hidden state, so the dialog
 * goes away whenever the sheet ends hidden; slide offsets are ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetCallback;
import com.google.android.material.sidesheet.SideSheetDialog;

public final class SideSheetDismissCallback extends SideSheetCallback {
    public final SideSheetDialog dialog;

    public SideSheetDismissCallback(SideSheetDialog sideSheetDialog) {
        this.dialog = sideSheetDialog;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
        if (state == 5) {
            this.dialog.cancel();
        }
    }
}
