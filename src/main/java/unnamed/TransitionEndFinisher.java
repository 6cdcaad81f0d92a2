/*
 * Transition listener that, once the transition ends, restores full opacity to the view held in
 * the callback's static f reference and clears that reference. It then finishes the activity with
 * no exit animation.
 */
package unnamed;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.Reference;

public final class TransitionEndFinisher extends TransitionListenerAdapter {
    public final Activity activity;

    public TransitionEndFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Reference reference = MaterialContainerTransformSharedElementCallback.f;
        // f is cleared only when its view is still reachable; if the referent is gone, f is left
        // as it is.
        if (reference != null) {
            View view = (View) reference.get();
            if (view != null) {
                view.setAlpha(1.0f);
                MaterialContainerTransformSharedElementCallback.f = null;
            }
        }
        Activity activity = this.activity;
        activity.finish();
        // Passing 0 for both animation resources turns off the default activity exit animation.
        activity.overridePendingTransition(0, 0);
    }
}
