/*
 * Gives an AppBarLayout a state-driven elevation animation. A StateListAnimator animates the
 * view's "elevation" property to 0 or to f, timed by the app_bar_elevation_anim_duration integer
 * resource.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarElevationAnimator {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void applyElevationAnimation(AppBarLayout appBarLayout, float f) {
        int integer = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        long j = (long) integer;
        // States are matched in the order they were added, so this entry must come first: an
        // enabled, liftable, unlifted bar goes to 0 even though it also matches the enabled-only
        // entry.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f).setDuration(j));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(appBarLayout, "elevation", f).setDuration(j));
        // The empty state set matches anything, so a disabled bar drops to 0 at once.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f).setDuration(0));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
