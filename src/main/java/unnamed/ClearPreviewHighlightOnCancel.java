/*
 * Cancellation listener for a handwriting gesture preview. When the signal is cancelled, it clears
 * the preview highlight on the held text field selection manager.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class ClearPreviewHighlightOnCancel implements CancellationSignal.OnCancelListener {
    public final TextFieldSelectionManager selectionManager;

    public ClearPreviewHighlightOnCancel(TextFieldSelectionManager textFieldSelectionManager) {
        this.selectionManager = textFieldSelectionManager;
    }

    @Override
    public final void onCancel() {
        TextFieldSelectionManager textFieldSelectionManager;
        HandwritingGestureApi34.INSTANCE.getClass();
        textFieldSelectionManager = this.selectionManager;
        // The manager may be null; in that case cancellation does nothing.
        if (textFieldSelectionManager != null) {
            textFieldSelectionManager.clearPreviewHighlight$foundation_release();
        }
    }
}
