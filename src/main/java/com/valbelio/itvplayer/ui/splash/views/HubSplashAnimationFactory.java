/*
 * Builds the two scale animations for the splash screen's large dot: an entry that grows from the
 * centre and an exit that shrinks to a point. Both read one tension value from resources. Each
 * call loads a fresh Animation, so a caller can change its copy without affecting the others.
 */
package com.valbelio.itvplayer.ui.splash.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.valbelio.itvplayer.ui.R;

final public class HubSplashAnimationFactory {

  private static final int ENTRY_DOT_SCALE_TIME = 1000;
  private static final int EXIT_DOT_SCALE_TIME = 450;

  public static Animation createEntryAnimation(Context context) {
    TypedValue outValue = new TypedValue();
    // With resolveRefs set to true, resource references are followed to the final value, which is
    // then read as a float and used as the overshoot tension.
    context.getResources().getValue(R.dimen.splash_animation_entry_tension, outValue, true);
    OvershootInterpolator overshootInterpolator = new OvershootInterpolator(outValue.getFloat());

    Animation scaleBigDotToFullSize =
        AnimationUtils.loadAnimation(context, R.anim.splash_scale_from_centre);
    scaleBigDotToFullSize.setDuration(ENTRY_DOT_SCALE_TIME);
    scaleBigDotToFullSize.setInterpolator(overshootInterpolator);
    return scaleBigDotToFullSize;
  }

  public static Animation createExitBigDotScaleAnimation(Context context) {
    TypedValue outValue = new TypedValue();
    context.getResources().getValue(R.dimen.splash_animation_entry_tension, outValue, true);
    // Reusing the entry tension makes the exit's backswing before shrinking match the strength of
    // the entry's overshoot.
    AnticipateInterpolator anticipateInterpolator = new AnticipateInterpolator(outValue.getFloat());

    Animation scaleBigDotOutOfView =
        AnimationUtils.loadAnimation(context, R.anim.splash_scale_to_point);
    scaleBigDotOutOfView.setDuration(EXIT_DOT_SCALE_TIME);
    scaleBigDotOutOfView.setInterpolator(anticipateInterpolator);

    return scaleBigDotOutOfView;
  }
}
