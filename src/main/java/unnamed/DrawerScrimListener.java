/*
 * Fades a drawer's scrim on every animator frame. The alpha moves linearly from
 * DrawerLayoutUtils.a at fraction 0 down to 0 at fraction 1, and is applied to a fixed base color.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawerLayout drawer;

    public DrawerScrimListener(DrawerLayout drawerLayout) {
        this.drawer = drawerLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, with a start alpha of 200, at fraction 0.5 lerp gives 100. The scrim keeps
        // the base RGB with alpha 100.
        this.drawer.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(DrawerLayoutUtils.a, 0, valueAnimator.getAnimatedFraction())));
    }
}
