/*
 * Global-layout listener that pushes the view's keyboard-open state into a Compose produce-state
 * scope.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ProduceStateScope;

import com.valbelio.itvplayer.core.ui.extensions.KeyboardDismissKt;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProduceStateScope stateScope;
    public final View view;

    public KeyboardVisibilityListener(ProduceStateScope produceStateScope, View view) {
        this.stateScope = produceStateScope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Boolean isOpen = KeyboardDismissKt.isKeyboardOpen(this.view);
        // Writes on every layout pass, even when the value has not changed since the last pass.
        this.stateScope.setValue(isOpen);
    }
}
