/*
 * Shows a row of six coloured dots that pulse without end: each dot sits in its own square wrapper
 * inside a horizontal strip, and every wrapper is scaled up and then down in a staggered wave. The
 * constructor builds the strip, the dots and two fixed lists of animators, then starts the first
 * phase. Each phase runs in a new AnimatorSet whose end listener starts the other phase, so
 * growing and shrinking alternate until the listeners are removed on detach. The animators are
 * created once and replayed in every phase.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.screens.splash.ColouredDotFactory;

import java.util.ArrayList;
import java.util.Collection;

public class LoadingAnimationView extends RelativeLayout {

    /**
     * Target scale for the shrink phase; the wrappers shrink to nothing, not back to their start
     * size.
     */
    private static final float SCALE_DOWN_FACTOR = 0f;
    /**
     * Target scale for the grow phase; the strip's height of twice the dot size leaves room for a
     * wrapper at this scale.
     */
    private static final int SCALE_UP_FACTOR = 2;
    /**
     * Each animator lasts 100 ms and wrapper i starts i × 50 ms late, so with six dots the last
     * one starts at 250 ms and a whole phase ends at 350 ms.
     */
    private static final int ANIMATION_DURATION = 100;
    private static final int DELAY = 50;

    @Override
    public boolean isInEditMode() {
        return true;
    }

    private final ColouredDotFactory colouredDotFactory;
    private final Context context;
    /**
     * Dot diameter in pixels, read once from the dimension resource; it also sizes the wrappers,
     * the margins and the strip height.
     */
    private final int dotsStartSize;
    private LinearLayout dotsContainer;
    private Collection<Animator> scaleDownAnimations;
    private Collection<Animator> scaleUpAnimations;
    /**
     * The set currently playing; a new one replaces it at the start of every phase.
     */
    private AnimatorSet animatorSet;

    public LoadingAnimationView(Context context) {
        this(context, null, 0);
    }

    public LoadingAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: the strip must exist before dots are added to it, and the animators are
     * built from the strip's children, so the dots must be added before createDotAnimations runs.
     */
    public LoadingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.colouredDotFactory = new ColouredDotFactory(context);
        this.dotsStartSize = (int) context.getResources().getDimension(R.dimen.loading_animation_small_dot);

        setUpDotsContainer(context);

        createAndAddDotsToContainer();

        createDotAnimations();

        startAnimation();
    }

    /**
     * The strip is as wide as its content and twice the dot size high, and its children are
     * centred vertically in that height.
     */
    private void setUpDotsContainer(Context context) {
        dotsContainer = new LinearLayout(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dotsStartSize * 2
        );

        dotsContainer.setOrientation(LinearLayout.HORIZONTAL);
        dotsContainer.setGravity(Gravity.CENTER_VERTICAL);
        dotsContainer.setLayoutParams(params);

        addView(dotsContainer);
    }

    /**
     * Adds six dots, left to right in this order; the animation stagger follows the same order.
     */
    private void createAndAddDotsToContainer() {
        createAndAddDotToContainer(R.color.itv_blue);
        createAndAddDotToContainer(R.color.cacti);
        createAndAddDotToContainer(R.color.cat_tougue_sorbet);
        createAndAddDotToContainer(R.color.blueberry);
        createAndAddDotToContainer(R.color.shark_skin);
        createAndAddDotToContainer(R.color.alfonso_mango);
    }

    private void createAndAddDotToContainer(@ColorRes int color) {

        // Example: a 10 px dot gets 15 px margins on each side, so neighbouring wrappers are 30 px
        // apart at rest and 20 px apart when both are at double scale.
        final int margin = (int) (dotsStartSize * 1.5);
        LinearLayout dotContainer = createDotContainer(margin);

        View dot = colouredDotFactory.createDot(color, dotsStartSize);
        dotContainer.addView(dot);

        dotsContainer.addView(dotContainer);
    }

    /**
     * Wraps a dot in a square container of the dot's size; the animators scale this wrapper, not
     * the dot view inside it.
     */
    @NonNull
    private LinearLayout createDotContainer(int margin) {
        LinearLayout dotContainer = new LinearLayout(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dotsStartSize,
                dotsStartSize
        );
        params.setMargins(margin, 0, margin, 0);

        dotContainer.setLayoutParams(params);

        return dotContainer;
    }

    /**
     * Walks the strip's children, which are the wrappers, and gives each an X and a Y animator per
     * phase with the same delay so both axes scale together; each list ends up with two animators
     * per wrapper, twelve in all.
     */
    private void createDotAnimations() {
        scaleUpAnimations = new ArrayList<>();
        scaleDownAnimations = new ArrayList<>();

        for (int i = 0; i < dotsContainer.getChildCount(); i++) {
            View dot = dotsContainer.getChildAt(i);

            scaleUpAnimations.add(createScaleUpYAnimation(dot, i * DELAY));
            scaleUpAnimations.add(createScaleUpXAnimation(dot, i * DELAY));

            scaleDownAnimations.add(createScaleDownYAnimation(dot, i * DELAY));
            scaleDownAnimations.add(createScaleDownXAnimation(dot, i * DELAY));
        }
    }

    private ObjectAnimator createScaleUpYAnimation(View view, int delay) {
        return createAnimation(view,
                               "scaleY",
                               SCALE_UP_FACTOR,
                               delay);
    }

    private ObjectAnimator createScaleUpXAnimation(View view, int delay) {
        return createAnimation(view,
                               "scaleX",
                               SCALE_UP_FACTOR,
                               delay);
    }

    private ObjectAnimator createScaleDownYAnimation(View view, int delay) {
        return createAnimation(view,
                               "scaleY",
                               SCALE_DOWN_FACTOR,
                               delay);
    }

    private ObjectAnimator createScaleDownXAnimation(View view, int delay) {
        return createAnimation(view,
                               "scaleX",
                               SCALE_DOWN_FACTOR,
                               delay);
    }

    /**
     * ofFloat with a single value animates from the property's current value to that value, so the
     * first grow starts from 1, later grows start from 0, and each shrink starts from 2.
     */
    private ObjectAnimator createAnimation(View view, String property, float value, int delay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view,
                                                               property,
                                                               value);
        objectAnimator.setDuration(ANIMATION_DURATION);
        objectAnimator.setStartDelay(delay);

        return objectAnimator;
    }

    /**
     * The running set is not cancelled, but with its listeners gone no further phase is started
     * when it ends.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animatorSet != null){
            animatorSet.removeAllListeners();
        }
    }

    private void startAnimation() {
        startScaleUpAnimation();
    }

    private void startScaleUpAnimation() {
        startAnimatorSet(scaleUpAnimations, createScaleUpAnimatorListener());
    }

    /**
     * Used by both phases, so the collection may be either list. Removing the old set's listeners
     * first means only the newest set can start the next phase; this runs from inside the old
     * set's end callback.
     */
    private void startAnimatorSet(
            Collection<Animator> scaleUpAnimations_,
            Animator.AnimatorListener scaleUpAnimatorListener) {
        if (animatorSet != null){
            animatorSet.removeAllListeners();
        }

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleUpAnimations_);
        animatorSet.addListener(scaleUpAnimatorListener);
        animatorSet.start();
    }

    /**
     * The end of the grow phase hands over to the shrink phase.
     */
    @NonNull
    private Animator.AnimatorListener createScaleUpAnimatorListener() {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //NOOP
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startScaleDownAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //NOOP
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //NOOP
            }
        };
    }

    private void startScaleDownAnimation() {
        startAnimatorSet(scaleDownAnimations, createScaleDownAnimatorListener());
    }

    /**
     * The end of the shrink phase hands over to the grow phase, which closes the loop.
     */
    @NonNull
    private Animator.AnimatorListener createScaleDownAnimatorListener() {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //NOOP
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startScaleUpAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //NOOP
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //NOOP
            }
        };
    }
}
