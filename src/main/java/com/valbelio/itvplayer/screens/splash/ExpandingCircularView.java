package com.valbelio.itvplayer.screens.splash;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import java.util.Locale;

/**
 * This view contains the coloured circular points that radiate from their center outwards and
 * collapse back again.
 */

public class ExpandingCircularView extends RelativeLayout {

    private static final int ANIMATION_DURATION = 300;
    private static final float OVERSHOOT_SCALE_FACTOR = 3.5f;
    /**
     * Collapse shrinks children to 5% of their size, not 0. Expand scales them back up to full size.
     */
    private static final float SCALE_MIN = 0.05f;
    private static final int START_DEGREE = -270;
    private static final int INNER_RADIUS_INSET_IN_DP = 1;
    private static final int TOTAL_DEGREE = 360;
    /**
     * Each child starts this much later than the previous one. With 4 children the last starts at
     * 600ms and ends at 900ms.
     */
    private static final int DELAY_MS = 200;
    /**
     * This flag flips as soon as an animation starts, not when it ends.
     */
    private boolean isExpanded;
    private final float circleInnerRadius;
    private final float circleOuterRadius;

    static class ChildViewProperties {
        float centreX;
        float centreY;
        float offsetHiddenX;
        float offsetHiddenY;
        float offsetOuterX;
        float offsetOuterY;

        float computeHiddenX() {
            return centreX + offsetHiddenX;
        }

        float computeHiddenY() {
            return centreY + offsetHiddenY;
        }

        float computeTranslateToOuterRadiusX() {
            return offsetOuterX - offsetHiddenX;
        }

        float computeTranslateToOuterRadiusY() {
            return offsetOuterY - offsetHiddenY;
        }
    }

    public ExpandingCircularView(Context context) {
        this(context, null);
    }

    public ExpandingCircularView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandingCircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are translated out to the outer radius, beyond this view's bounds. With
        // clipping on they would be cut off.
        setDrawingCacheEnabled(true);
        setClipChildren(false);
        float innerRadiusInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, INNER_RADIUS_INSET_IN_DP, getResources().getDisplayMetrics());
        circleOuterRadius = getResources().getDimension(R.dimen.splash_screen_animation_radius);
        // The inner radius is half the large dot's diameter minus 1dp. For example, a 40px dot at
        // density 2 gives 20 - 2 = 18px, so hidden children sit just inside that dot's edge.
        circleInnerRadius = getResources().getDimension(R.dimen.splash_screen_large_dot_diameter) / 2 - innerRadiusInset;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children start invisible and are only shown by the first expand.
        hideChildViews();
    }

    private void hideChildViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Animates from the current position to the default position or vice versa.
     *
     * @param listener the listener for the animation
     */
    public void toggleExpand(Animator.AnimatorListener listener) {
        if (isExpanded) {
            animateCollapse(listener);
            isExpanded = false;
        } else {
            // The order matters. Properties must exist before positioning reads them from the tag,
            // and positioning must happen before the children are shown so they never appear at
            // their layout positions. The sizes come from getWidth and getHeight, so the view and
            // its children need to be laid out first.
            setUpChildViewProperties();
            positionViewsInsideInnerRadius();
            showChildViews();
            animateExpand(listener);
            isExpanded = true;
        }
    }

    private void animateCollapse(Animator.AnimatorListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            ViewPropertyAnimator animation = animateCollapse(view, i);
            // The listener goes only on the last child. It has the longest start delay, and all
            // durations are equal, so it finishes last.
            if (listener != null && isLastChild(i)) {
                animation.setListener(listener);
            }
        }
    }

    private boolean isLastChild(int i) {
        return i == getChildCount() - 1;
    }

    private ViewPropertyAnimator animateCollapse(View view, int position) {
        float xTranslation = 0;
        float yTranslation = 0;
        ChildViewProperties properties = (ChildViewProperties) view.getTag();
        if (properties != null) {
            // The expand translation is negated. Because translationBy is relative, this returns a
            // child to its hidden point only if the expand translation fully ran.
            xTranslation = -properties.computeTranslateToOuterRadiusX();
            yTranslation = -properties.computeTranslateToOuterRadiusY();
        } else {
            CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
            crashlyticsWrapper.log(String.format(Locale.getDefault(),
                    "Properties of circle %d in animateCollapse were null",
                    position));
        }
        return view.animate()
                .scaleX(SCALE_MIN)
                .scaleY(SCALE_MIN)
                .translationXBy(xTranslation)
                .translationYBy(yTranslation)
                .setInterpolator(new AnticipateInterpolator(OVERSHOOT_SCALE_FACTOR))
                .setDuration(ANIMATION_DURATION)
                .setStartDelay(position * DELAY_MS);
    }


    /**
     * Goes through each child view and calculates its hidden position inside the inner radius and
     * its position on the outer radius, using circle geometry.
     */
    private void setUpChildViewProperties() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            addPropertiesToChildView(i, child);
        }
    }

    private void addPropertiesToChildView(int index, View child) {
        ChildViewProperties properties = new ChildViewProperties();
        float hiddenRadius = circleInnerRadius - (child.getWidth() / 2);
        properties.centreX = (getWidth() - child.getWidth()) / 2;
        // The child width is used for the vertical centre too, which relies on the children being
        // square.
        properties.centreY = (getHeight() - child.getWidth()) / 2;
        properties.offsetHiddenX = (float) getCircleTranslationX(index, hiddenRadius);
        properties.offsetHiddenY = (float) getCircleTranslationY(index, hiddenRadius);
        properties.offsetOuterX = (float) getCircleTranslationX(index, circleOuterRadius);
        properties.offsetOuterY = (float) getCircleTranslationY(index, circleOuterRadius);
        child.setTag(properties);
    }

    /**
     * Calculate the correct offset based on child index and starting angle - the offset depends on
     * radius.
     *
     * @param index        index of the current circle being processed
     * @param centreRadius the radius of the circle
     * @return the x offset for the child
     */
    private double getCircleTranslationX(int index, float centreRadius) {
        // The angle is START_DEGREE plus (index + 1) sweeps plus half a sweep. With 4 children the
        // sweep is 90, so child 0 sits at -270 + 90 + 45 = -135 degrees (up and left, since y
        // grows downward).
        int i = index + 1;
        int sweepAngle = getSweepAngle();
        int currentDegree = START_DEGREE + (i * sweepAngle);
        return centreRadius * Math.cos(Math.toRadians(currentDegree + sweepAngle / 2));
    }

    /**
     * Calculate the correct offset based on child index and starting angle - the offset depends on
     * radius.
     *
     * @param index        index of the current circle being processed
     * @param centreRadius the radius of the circle
     * @return the y offset for the child
     */
    private double getCircleTranslationY(int index, float centreRadius) {
        int i = index + 1;
        float sweepAngle = getSweepAngle();
        float currentDegree = START_DEGREE + (i * sweepAngle);
        return centreRadius * Math.sin(Math.toRadians(currentDegree + sweepAngle / 2));
    }

    /**
     * Angle between each child when split around a circle - always equal.
     *
     * @return the sweep angle in degrees
     */
    private int getSweepAngle() {
        // This is integer division, so 7 children get 51 degrees each and 3 degrees are unused. It
        // is only reached from loops over existing children, so the count is never 0 here.
        return TOTAL_DEGREE / getChildCount();
    }

    /**
     * Calculate the child views coordinates on this view - this will be used to ensure the child
     * states are properly initialised.
     */
    private void positionViewsInsideInnerRadius() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            positionViewInsideInnerRadius(child);
        }
    }

    private void positionViewInsideInnerRadius(View child) {
        ChildViewProperties properties = (ChildViewProperties) child.getTag();
        if (properties == null) {
            CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
            crashlyticsWrapper.log("Properties in positionViewInsideInnerRadius were null");
        } else {
            // setX and setY set an absolute position, which replaces any translation left over
            // from a previous collapse.
            child.setX(properties.computeHiddenX());
            child.setY(properties.computeHiddenY());
        }
    }


    private void showChildViews() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    private void animateExpand(Animator.AnimatorListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            ViewPropertyAnimator animation = animateExpand(view, i);
            if (listener != null && isLastChild(i)) {
                animation.setListener(listener);
            }
        }
    }

    private ViewPropertyAnimator animateExpand(View view, int position) {
        float xTranslation = 0;
        float yTranslation = 0;
        ChildViewProperties properties = (ChildViewProperties) view.getTag();
        if (properties != null) {
            xTranslation = properties.computeTranslateToOuterRadiusX();
            yTranslation = properties.computeTranslateToOuterRadiusY();
        } else {
            CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
            crashlyticsWrapper.log(String.format(Locale.getDefault(),
                    "Properties of circle %d in animateExpand were null",
                    position));
        }
        return view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationXBy(xTranslation)
                .translationYBy(yTranslation)
                .setInterpolator(new DecelerateInterpolator())
                .setStartDelay(position * DELAY_MS)
                .setDuration(ANIMATION_DURATION);
    }

    /**
     * This clears the listener on every child so that no callback fires after the owner stops
     * caring.
     */
    public void removeAllAnimationListeners() {
        for (int i = 0; i < getChildCount(); i++) {
            View circle = getChildAt(i);
            circle.animate().setListener(null);
        }
    }
}
