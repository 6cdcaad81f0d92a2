/*
 * Arranges its child views in a ring and animates them between a hidden state, where each child
 * sits shrunk at the edge of an inner circle, and an expanded state on an outer circle.
 * toggleExpand drives everything. On expand it stores each child's geometry in its tag, moves the
 * children to their hidden spots, shows them and animates them outward. On collapse it reads those
 * same tags to animate the children back. Children are made invisible when attached and become
 * visible only on expand.
 */
package com.valbelio.itvplayer.ui.splash.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.ui.R;

public class ExpandingCircularView extends RelativeLayout {

  /**
   * Angles are in degrees, and START_DEGREE is shifted by one sweep before use. With three
   * children the first child's angle is -270 + 120 + 60 = -90, which points straight up on screen,
   * where y grows downward.
   */
  private static final int START_DEGREE = -270;
  private static final int TOTAL_DEGREE = 360;
  private static final float SCALE_MIN = 0.05f;
  private static final float OVERSHOOT_SCALE_FACTOR = 3.5f;
  private static final int INNER_RADIUS_INSET_IN_DP = 1;
  private static final long ANIMATION_DURATION = 300L;
  /**
   * Child i starts DELAY_MS * i after the call, so with four children the last one begins at 600
   * ms and finishes at 900 ms.
   */
  private static final long DELAY_MS = 200L;

  private final float circleInnerRadius;
  private final float circleOuterRadius;
  /**
   * Flipped by toggleExpand as soon as the animations are started, not when they end, so a second
   * toggle during an animation immediately picks the opposite direction.
   */
  private boolean isExpanded;

  public ExpandingCircularView(final Context context) {
    this(context, null);
  }

  public ExpandingCircularView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpandingCircularView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    this.setDrawingCacheEnabled(true);
    // Children are not clipped to their own bounds while they are scaled and moved.
    this.setClipChildren(false);

    final float radiusInnerShrinkInDP = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, INNER_RADIUS_INSET_IN_DP, getResources().getDisplayMetrics());
    circleOuterRadius = getResources().getDimension(R.dimen.splash_animation_radius);
    // Half the large dot's diameter less a 1 dp inset, so hidden children end just inside the edge
    // of a circle of that diameter.
    circleInnerRadius =
        getResources().getDimension(R.dimen.splash_large_dot_diameter) / 2.0f - radiusInnerShrinkInDP;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Hiding on attach means nothing shows before the first expand.
    hideChildViews();
  }

  private void hideChildViews() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(INVISIBLE);
    }
  }

  /**
   * The geometry uses getWidth and getHeight, which are zero before layout, so the layout and its
   * children must already be laid out. A non-null listener goes only on the last child's animator.
   * That child has the longest start delay and the same duration as the others, so its end marks
   * the end of the whole sequence.
   */
  public void toggleExpand(final Animator.AnimatorListener animatorListener) {
    if (isExpanded) {
      animateCollapse(animatorListener);
      isExpanded = false;
    } else {
      // Order matters: tags must exist before positioning reads them, and children move to their
      // hidden spots before becoming visible so they never appear at their laid-out positions.
      setUpChildViewProperties();
      positionViewsInsideInnerRadius();
      showChildViews();
      animateExpand(animatorListener);
      isExpanded = true;
    }
  }

  private void animateCollapse(final Animator.AnimatorListener animatorListener) {
    for (int i = 0; i < getChildCount(); i++) {
      ViewPropertyAnimator animator = animateCollapse(getChildAt(i), i);
      if (animatorListener != null && isLastChild(i)) {
        animator.setListener(animatorListener);
      }
    }
  }

  private boolean isLastChild(int i) {
    return i == getChildCount() - 1;
  }

  /**
   * Moves by the exact negative of the expand translation, so each child returns to its hidden
   * point; a child without a tag only shrinks in place. The anticipate interpolator first swings
   * the child slightly outward.
   */
  private ViewPropertyAnimator animateCollapse(View circleView, int i) {
    float translateX = 0f;
    float translateY = 0f;
    final ChildViewProperties tag = (ChildViewProperties) circleView.getTag();
    if (tag != null) {
      translateX = -tag.computeTranslateToOuterRadiusX();
      translateY = -tag.computeTranslateToOuterRadiusY();
    }

    return circleView.animate()
        .scaleX(SCALE_MIN)
        .scaleY(SCALE_MIN)
        .translationXBy(translateX)
        .translationYBy(translateY)
        .setInterpolator(new AnticipateInterpolator(OVERSHOOT_SCALE_FACTOR))
        .setDuration(ANIMATION_DURATION)
        .setStartDelay(DELAY_MS * i);
  }

  private void setUpChildViewProperties() {
    for (int i = 0; i < getChildCount(); i++) {
      addPropertiesToChildView(i, getChildAt(i));
    }
  }

  private void addPropertiesToChildView(int i, View child) {
    final ChildViewProperties properties = new ChildViewProperties();

    // Puts the child's centre where its outer edge touches the inner circle: a 20 px child with a
    // 30 px inner radius is centred 20 px from the middle.
    final float startRadius = circleInnerRadius - child.getWidth() / 2f;

    // Top-left coordinates that centre the child in this layout; the ring offsets are added to
    // these.
    properties.centreX = (getWidth() - child.getWidth()) / 2f;
    properties.centreY = (getHeight() - child.getHeight()) / 2f;

    properties.offsetHiddenX = (float) getCircleTranslationX(i, startRadius);
    properties.offsetHiddenY = (float) getCircleTranslationY(i, startRadius);

    properties.offsetOuterX = (float) getCircleTranslationX(i, circleOuterRadius);
    properties.offsetOuterY = (float) getCircleTranslationY(i, circleOuterRadius);

    child.setTag(properties);
  }

  private double getCircleTranslationX(final int i, final float radius) {
    final int sweepAngle = getSweepAngle();
    // Child i takes the midpoint of slot i + 1, counted from -270 degrees. With four children the
    // sweep is 90, so child 0 lies at -270 + 90 + 45 = -135 degrees; cos and sin are both about
    // -0.71, which is up and to the left.
    final float fromDegree = START_DEGREE + (i + 1) * sweepAngle;

    return radius * Math.cos(Math.toRadians(fromDegree + sweepAngle / 2f));
  }

  private double getCircleTranslationY(final int i, final float radius) {
    final float sweepAngle = getSweepAngle();
    final float fromDegree = START_DEGREE + (i + 1) * sweepAngle;

    return radius * Math.sin(Math.toRadians(fromDegree + sweepAngle / 2f));
  }

  private int getSweepAngle() {
    // Only called while looping over existing children, so the count is at least one here.
    return TOTAL_DEGREE / getChildCount();
  }

  private void positionViewsInsideInnerRadius() {
    for (int i = 0; i < getChildCount(); i++) {
      positionViewInsideInnerRadius(getChildAt(i));
    }
  }

  private void positionViewInsideInnerRadius(View v) {
    final ChildViewProperties tag = (ChildViewProperties) v.getTag();
    if (tag == null) {
      return;
    }

    // setX and setY adjust translation so the child is drawn at the hidden point wherever the
    // layout placed it.
    v.setX(tag.computeHiddenX());
    v.setY(tag.computeHiddenY());
  }

  private void showChildViews() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(VISIBLE);
    }
  }

  private void animateExpand(Animator.AnimatorListener animatorListener) {
    for (int i = 0; i < getChildCount(); i++) {
      ViewPropertyAnimator animator = animateExpand(getChildAt(i), i);
      if (animatorListener != null && isLastChild(i)) {
        animator.setListener(animatorListener);
      }
    }
  }

  /**
   * The relative translationXBy and translationYBy assume the child starts at its hidden point, as
   * positionViewInsideInnerRadius just arranged.
   */
  private ViewPropertyAnimator animateExpand(View circleView, int i) {
    float x = 0f;
    float y = 0f;
    final ChildViewProperties tag = (ChildViewProperties) circleView.getTag();
    if (tag != null) {
      x = tag.computeTranslateToOuterRadiusX();
      y = tag.computeTranslateToOuterRadiusY();
    }

    return circleView.animate()
        .scaleX(1f)
        .scaleY(1f)
        .translationXBy(x)
        .translationYBy(y)
        .setInterpolator(new DecelerateInterpolator())
        .setStartDelay(DELAY_MS * i)
        .setDuration(ANIMATION_DURATION);
  }

  /**
   * A ViewPropertyAnimator keeps its listener across later animations of the same view, so
   * clearing it stops a listener from toggleExpand firing again.
   */
  public void removeAllAnimationListeners() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).animate().setListener(null);
    }
  }

  /**
   * Geometry computed at expand time and stored as each child's tag; collapse reads the same
   * values, so both directions move by matching amounts.
   */
  private static class ChildViewProperties {
    float centreX;
    float centreY;
    float offsetOuterX;
    float offsetHiddenX;
    float offsetOuterY;
    float offsetHiddenY;

    float computeHiddenX() {
      return centreX + offsetHiddenX;
    }

    float computeHiddenY() {
      return centreY + offsetHiddenY;
    }

    /**
     * Offset from the hidden point to the outer-ring point; expand adds it and collapse subtracts
     * it.
     */
    float computeTranslateToOuterRadiusX() {
      return offsetOuterX - offsetHiddenX;
    }

    float computeTranslateToOuterRadiusY() {
      return offsetOuterY - offsetHiddenY;
    }
  }
}
