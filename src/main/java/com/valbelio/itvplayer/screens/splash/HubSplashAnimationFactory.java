package com.valbelio.itvplayer.screens.splash;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Factory for creating Animation objects for displaying the hub splash screen.
 */
final class HubSplashAnimationFactory {

    private static final int ENTRY_DOT_SCALE_TIME = 1000;
    private static final int EXIT_DOT_SCALE_TIME = 450;

    /**
     * Creates a scaling animation for displaying the hub entry.
     *
     * @param context the current context
     * @return an animation that scales a view on the centre
     */
    static Animation createEntryAnimation(Context context) {
        TypedValue tensionValue = new TypedValue();
        // The value is read with getFloat, so the resource must be a plain float item, not a
        // dimension with a unit. Passing true for resolveRefs follows references to it.
        context.getResources().getValue(R.dimen.splash_entry_tension, tensionValue, true);
        Interpolator interpolator = new OvershootInterpolator(tensionValue.getFloat());
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_from_centre);
        // setDuration overrides any duration set in the loaded animation resource.
        anim.setDuration(ENTRY_DOT_SCALE_TIME);
        anim.setInterpolator(interpolator);
        return anim;
    }

    /**
     *  Creates an animation that shrinks a view to a point
     *
     * @param context the current context
     * @return an animation that shrinks a view to a point
     */
    static Animation createExitBigDotScaleAnimation(Context context) {
        TypedValue tensionValue = new TypedValue();
        context.getResources().getValue(R.dimen.splash_entry_tension, tensionValue, true);
        // This uses the same tension as the entry. AnticipateInterpolator pulls the dot back
        // slightly before it shrinks.
        Interpolator interpolator = new AnticipateInterpolator(tensionValue.getFloat());
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_to_point);
        anim.setDuration(EXIT_DOT_SCALE_TIME);
        anim.setInterpolator(interpolator);
        return anim;
    }
}
