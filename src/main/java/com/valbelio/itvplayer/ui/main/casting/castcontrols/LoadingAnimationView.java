/*
 * Builds a horizontal row of three coloured dots inside a relative layout and animates them with
 * staggered starts. The constructor reads the dot size and colours from styled attributes, falling
 * back to resources. It then creates the container, adds the dots, builds paired scaleY and scaleX
 * animators for each dot, for growing to 2x and for shrinking to 0, and starts the grow set with a
 * LoadingAnimationListener. runAnimations replaces the current AnimatorSet, and detaching from the
 * window strips that set's listeners.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import styleables.LoadingAnimationStyleable;

import views.ContextHolder;

import java.util.ArrayList;

import animations.LoadingAnimationListener;

public class LoadingAnimationView extends RelativeLayout {

    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    public final ContextHolder contextHolder;
    public final int dotSize;
    public ArrayList<Animator> scaleUpAnimators;
    public ArrayList<Animator> scaleDownAnimators;
    public AnimatorSet animatorSet;
    public LinearLayout dotsContainer;

    public LoadingAnimationView(Context context,
                                AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        this.context = context;
        this.contextHolder = new ContextHolder(context);

        // No default style attribute or style resource is used. Indexes 0 to 2 below give the
        // left, middle and right colours, and index 3 gives the dot size.
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                LoadingAnimationStyleable.attrs,
                DEFAULT_INDEX,
                DEFAULT_INDEX);

        int leftDotColour;
        int middleDotColour;
        int rightDotColour;
        // The finally block recycles the TypedArray even if a resource lookup throws. dotSize must
        // be assigned here, because setUpDotsContainer and addDot both read it.
        try {
            int defaultSmallDotSize =
                    (int) context.getResources().getDimension(R.dimen.loading_animation_small_dot);
            final int defaultLeftDotColour =
                    context.getResources().getColor(R.color.itv_accessible_blue);
            int defaultMiddleDotColour = context.getResources().getColor(R.color.itv_off_white);
            int defaultRightDotColour = context.getResources().getColor(R.color.itv_dusk_blue);

            dotSize = styledAttributes.getDimensionPixelSize(
                    3, defaultSmallDotSize);
            leftDotColour = styledAttributes.getColor(
                    0, defaultLeftDotColour);
            middleDotColour = styledAttributes.getColor(
                    1, defaultMiddleDotColour);
            rightDotColour = styledAttributes.getColor(
                    2, defaultRightDotColour);
        } finally {
            styledAttributes.recycle();
        }

        // The container must exist before addDot runs, because addDot adds each dot into
        // dotsContainer.
        setUpDotsContainer(context);

        addDot(leftDotColour);
        addDot(middleDotColour);
        addDot(rightDotColour);

        scaleUpAnimators = new ArrayList<>();
        scaleDownAnimators = new ArrayList<>();
        for (int i = 0; i < dotsContainer.getChildCount(); i++) {

            View dot = dotsContainer.getChildAt(i);

            // Staggers the dots by 150 ms each: dots 0, 1 and 2 start after 0, 150 and 300 ms.
            // Each scales for 300 ms, so one pass spans 600 ms.
            int animationDelay = 150 * i;

            // Each dot gets a scaleY and a scaleX animator with the same target and delay, so it
            // scales evenly in both directions.
            scaleUpAnimators.add(
                    createAnimator(dot, "scaleY", 2.0f, animationDelay));
            scaleUpAnimators.add(
                    createAnimator(dot, "scaleX", 2.0f, animationDelay));

            scaleDownAnimators.add(
                    createAnimator(dot, "scaleY", 0.0f, animationDelay));
            scaleDownAnimators.add(
                    createAnimator(dot, "scaleX", 0.0f, animationDelay));
        }

        // Only the scale-up set starts here, and the listener is given this view.
        runAnimations(scaleUpAnimators, new LoadingAnimationListener(this));
    }

    public static ObjectAnimator createAnimator(View dot, String propertyName, float v,
                                                int animationDelay) {

        // With a single value, ofFloat animates from the property's current value to v.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dot, propertyName, v);
        animator.setDuration(300L);
        animator.setStartDelay(animationDelay);

        return animator;
    }

    private void setUpDotsContainer(Context context) {

        dotsContainer = new LinearLayout(context);

        // The height is twice the dot size, which matches the 2x scale the dots grow to.
        ViewGroup.LayoutParams dotsContainerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dotSize * 2);

        dotsContainer.setOrientation(LinearLayout.HORIZONTAL);
        dotsContainer.setGravity(Gravity.CENTER_VERTICAL);
        dotsContainer.setLayoutParams(dotsContainerParams);

        addView(dotsContainer);
    }

    public final void addDot(int dotColour) {

        // Example: a 10 px dot gets 15 px margins on each side, so each dot takes up 40 px of the
        // row.
        int margin = (int) (dotSize * 1.5);

        LinearLayout dotContainerLayout = new LinearLayout(context);
        ViewGroup.MarginLayoutParams lCont = new LinearLayout.LayoutParams(dotSize, dotSize);
        lCont.setMargins(margin, 0, margin, 0);
        dotContainerLayout.setLayoutParams(lCont);

        // Round dot drawn with an oval shape in the given colour
        View viewDot = new View(contextHolder.context);
        viewDot.setLayoutParams(new RelativeLayout.LayoutParams(dotSize, dotSize));
        ShapeDrawable dotDrawable = new ShapeDrawable();
        OvalShape ovalShape = new OvalShape();
        dotDrawable.getPaint().setColor(dotColour);
        dotDrawable.setShape(ovalShape);
        viewDot.setBackground(dotDrawable);

        dotContainerLayout.addView(viewDot);
        dotsContainer.addView(dotContainerLayout);
    }

    // Always reports edit mode
    @Override
    public final boolean isInEditMode() {
        return true;
    }

    private void runAnimations(ArrayList<Animator> animatorList,
                               Animator.AnimatorListener listener) {

        // Removing the old set's listeners stops its callbacks from reaching the listener after a
        // new set replaces it.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stripping the listeners stops the animation callbacks from reaching this view after it
        // leaves the window.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
    }
}
