/*
 * Gesture listener that turns a single tap into a click on the captured view. It then calls zzb on
 * the captured callback.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.cast.framework.internal.featurehighlight.zzg;

public final class TapToClickListener extends GestureDetector.SimpleOnGestureListener {
    public final View view;
    public final zzg highlightCallback;

    public TapToClickListener(View view, zzg highlightCallback) {
        super();
        this.view = view;
        this.highlightCallback = highlightCallback;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        View view = this.view;
        // The click is performed only while the view has a parent; the callback runs either way.
        if (view.getParent() != null) {
            view.performClick();
        }
        highlightCallback.zzb();
        // Returning true marks the tap as consumed by this listener.
        return true;
    }
}
