/*
 * Starts a pulse animation on a feature highlight's inner zone once an earlier animation ends. The
 * new AnimatorSet is stored on the highlight before it starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.google.android.gms.cast.framework.internal.featurehighlight.InnerZoneDrawable;
import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;
import com.google.android.gms.internal.cast.zzeb;
import com.google.android.gms.internal.cast.zzek;

public final class PulseAnimationListener extends AnimatorListenerAdapter {
    public final zzh highlight;

    public PulseAnimationListener(zzh featureHighlight) {
        this.highlight = featureHighlight;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        zzh featureHighlight = this.highlight;
        InnerZoneDrawable innerZone = featureHighlight.e;
        AnimatorSet pulseSet = new AnimatorSet();
        // ObjectAnimator looks up setters named after "scale", "pulseScale" and "pulseAlpha" on
        // the inner zone, so renaming those properties breaks the animation. Grow runs first,
        // taking scale from 1.0 to 1.1 over 500 ms.
        ObjectAnimator growAnimator = ObjectAnimator.ofFloat(innerZone, "scale", new float[]{1.0f, 1.1f}).setDuration(500);
        ObjectAnimator shrinkAnimator = ObjectAnimator.ofFloat(innerZone, "scale", new float[]{1.1f, 1.0f}).setDuration(500);
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("pulseScale", new float[]{1.1f, 2.0f});
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("pulseAlpha", new float[]{1.0f, 0.0f});
        ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(innerZone, new PropertyValuesHolder[]{propertyValuesHolder, propertyValuesHolder2}).setDuration(500);
        pulseSet.play(growAnimator);
        // Shrinking back to 1.0 plays together with the pulse only after grow ends. One pass
        // therefore takes 1000 ms after the 500 ms start delay, while pulseScale widens from 1.1
        // to 2.0 and pulseAlpha fades from 1 to 0.
        pulseSet.play(shrinkAnimator).with(pulseAnimator).after(growAnimator);
        pulseSet.setInterpolator(zzek.zzb());
        pulseSet.setStartDelay(500L);
        zzeb.zzd(pulseSet, -1, null);
        // Kept in the highlight's g field so the highlight holds a reference to the running set.
        featureHighlight.g = pulseSet;
        pulseSet.start();
    }
}
