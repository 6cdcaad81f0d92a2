/*
 * Dialog key listener that consumes key code 4, KeyEvent.KEYCODE_BACK, by returning true, so that
 * key does not reach the dialog's default handling. Both down and up events for it are consumed,
 * and every other key returns false and passes through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valbelio.itvplayer.ui.dialogs.loadingspinner.LoadingSpinnerDialogFragment;

public final class LoadingDismissKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n2, KeyEvent keyEvent) {
        LoadingSpinnerDialogFragment.Companion companion = LoadingSpinnerDialogFragment.Companion;
        if (n2 == 4) {
            return true;
        }
        return false;
    }
}
