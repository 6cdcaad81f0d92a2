/*
 * Repositions the control view's popup when the anchor view changes size while the popup is
 * showing. Moves that keep both width and height the same are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {

    public final PlayerControlView controlView;

    public PopupLayoutChangeListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        int margin = controlView.l;
        PopupWindow popupWindow = controlView.k;
        // Sizes are differences of opposite edges; for example, going from left 0 right 200 to
        // left 50 right 250 keeps width 200.
        boolean widthChanged = r - l != oldR - oldL;
        boolean heightChanged = b - t != oldB - oldT;
        if (widthChanged || heightChanged) {
            if (popupWindow.isShowing()) {
                controlView.m();
                // After m() runs, the popup is placed at the anchor's right end, shifted left by
                // its own width plus margin l and up by its height plus the same margin; the -1
                // sizes keep its current width and height.
                popupWindow.update(
                        v,
                        controlView.getWidth() - popupWindow.getWidth() - margin,
                        -popupWindow.getHeight() - margin,
                        -1,
                        -1);
            }
        }
    }

}
