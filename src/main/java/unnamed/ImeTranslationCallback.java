/*
 * Keeps a view visually in place when the keyboard inset changes, then slides it to its new layout
 * position. onPrepare records the view's screen y before the change, and onStart reads it again
 * after layout. onStart then translates the view by the difference so it seems not to have moved.
 * onProgress eases that offset to 0 with the IME animation's fraction, and onEnd clears it.
 * onStart depends on startY being set by onPrepare first.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.Iterator;
import java.util.List;

public final class ImeTranslationCallback extends WindowInsetsAnimationCompat.Callback {
    /**
     * A reused two-element buffer for getLocationOnScreen, in which index 1 holds the y
     * coordinate.
     */
    public final int[] locationBuffer;
    public final View view;
    public int startY;
    public int imeTranslationY;

    public ImeTranslationCallback(View view) {
        // Dispatch mode 0 stops dispatch at this view, so child views do not receive these
        // animation callbacks.
        super(0);
        this.view = view;
        this.locationBuffer = new int[2];
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final void onEnd(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        this.view.setTranslationY(0.0f);
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final void onPrepare(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        Iterator<WindowInsetsAnimationCompat> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }

            WindowInsetsAnimationCompat windowInsetsAnimationCompat = (WindowInsetsAnimationCompat) it.next();
            if ((windowInsetsAnimationCompat.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                float interpolatedFraction = windowInsetsAnimationCompat.getInterpolatedFraction();
                // A fraction of 0 keeps the full offset, 0.5 halves it (150 in the example below)
                // and 1 gives 0. Only the first IME animation in the list is used.
                this.view.setTranslationY(AnimationUtils.lerp(this.imeTranslationY, 0, interpolatedFraction));
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // Example: a y of 1200 before and 900 after gives 300, which pushes the view back down to
        // where it was.
        this.imeTranslationY = this.startY - i;
        view.setTranslationY(this.imeTranslationY);
        return boundsCompat;
    }
}
