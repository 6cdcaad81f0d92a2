/*
 * Transition listener that clears the window's decor-view background when a transition starts. It
 * does this by putting a CLEAR blend-mode color filter on the mutated background drawable. A
 * window without a background is left untouched.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.WeakReference;

public final class WindowTransitionListener extends TransitionListenerBase {
    public final Window window;

    public WindowTransitionListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        WeakReference<View> sharedElementRef = MaterialContainerTransformSharedElementCallback.f;
        Drawable background = this.window.getDecorView().getBackground();
        if (background == null) {
            return;
        }
        // mutate() gives this drawable its own state, so the filter does not reach other drawables
        // that share the same resource. CLEAR discards every pixel whatever the color, so the 0
        // color has no effect and the background draws fully transparent.
        background.mutate().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(0, BlendModeCompat.CLEAR));
    }
}
