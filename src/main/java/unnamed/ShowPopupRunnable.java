/*
 * Shows a list popup only if the popup has an anchor view attached to a window, because
 * getWindowToken returns null until the view is attached.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public final class ShowPopupRunnable implements Runnable {
    public final ListPopupWindow popupWindow;

    public ShowPopupRunnable(ListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        ListPopupWindow listPopupWindow = this.popupWindow;
        View anchorView = listPopupWindow.getAnchorView();
        if (anchorView != null && anchorView.getWindowToken() != null) {
            listPopupWindow.show();
        }
    }
}
