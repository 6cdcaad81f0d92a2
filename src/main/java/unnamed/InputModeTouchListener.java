/*
 * Keeps a Compose view's input mode in step with the platform touch mode. Each touch-mode change
 * selects Touch when touch mode is on and Keyboard otherwise.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class InputModeTouchListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public InputModeTouchListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onTouchModeChanged(boolean touchMode) {
        // Runs on every change, so the mode always follows the latest platform state.
        view.s0.setInputMode_iuPiT84(touchMode ? InputMode.Companion.getTouch_aOaMEAU() : InputMode.Companion.getKeyboard_aOaMEAU());
    }
}
