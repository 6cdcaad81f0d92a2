/*
 * Turns gesture detector callbacks into four swipe directions plus a single tap, which subclasses
 * implement. onFling checks that both touch events exist, chooses the horizontal or the vertical
 * axis, and hands off to the matching handle method. That method fires a swipe only when travel
 * along the axis exceeds 120 px and speed along it exceeds 200 px per second. onDown returns true
 * so that the detector keeps following the gesture and later reports flings and taps.
 */
package com.valbelio.itvplayer.ui.library.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class SwipeTapListener extends GestureDetector.SimpleOnGestureListener {

    public static final int SWIPE_MIN_DISTANCE = 120;

    public static final int SWIPE_MAX_OFF_PATH = 250;

    public static final int SWIPE_THRESHOLD_VELOCITY = 200;

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(
            final MotionEvent firstTouch,
            final MotionEvent secondTouch,
            final float velocityX,
            final float velocityY
    ) {
        // A fling without both events is ignored and reported as not consumed.
        if (firstTouch == null || secondTouch == null) {
            return false;
        }

        // Horizontal is tried when vertical drift is under 250 px and horizontal travel is at least
        // the vertical travel; a diagonal drifting 250 or more on both axes fires nothing. The
        // fling is always reported as not consumed.
        if (Math.abs(firstTouch.getY() - secondTouch.getY()) < SWIPE_MAX_OFF_PATH
                && Math.abs(firstTouch.getX() - secondTouch.getX())
                >= Math.abs(firstTouch.getY() - secondTouch.getY())) {
            handleHorizontalSwipe(firstTouch, secondTouch, velocityX);
        } else if (Math.abs(firstTouch.getX() - secondTouch.getX()) < SWIPE_MAX_OFF_PATH) {
            handleVerticalSwipe(firstTouch, secondTouch, velocityY);
        }

        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        onSingleTap(e);
        // The tap is reported as consumed after the subclass hook has run.
        return true;
    }

    public abstract void onSingleTap(MotionEvent e);

    public abstract void onSwipeRight(float xDistance, float velocity);

    public abstract void onSwipeLeft(float xDistance, float velocity);

    public abstract void onSwipeUp(float yDistance, float velocity);

    public abstract void onSwipeDown(float yDistance, float velocity);

    public final void handleHorizontalSwipe(
            final MotionEvent firstTouch,
            final MotionEvent secondTouch,
            final float velocityX
    ) {
        // Distance is first minus second, so a leftward move of 150 px gives +150. A 100 px move,
        // or a fling at 150 px/s, fires nothing.
        if (firstTouch.getX() - secondTouch.getX() > SWIPE_MIN_DISTANCE && Math
                .abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            onSwipeLeft(firstTouch.getX() - secondTouch.getX(), velocityX);
        } else if (secondTouch.getX() - firstTouch.getX() > SWIPE_MIN_DISTANCE && Math
                .abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            // The same first-minus-second distance is passed here, so a rightward swipe of 150 px
            // reports -150.
            onSwipeRight(firstTouch.getX() - secondTouch.getX(), velocityX);
        }
    }

    public final void handleVerticalSwipe(
            final MotionEvent firstTouch,
            final MotionEvent secondTouch,
            final float velocityY
    ) {
        // Screen Y grows downward, so a positive first-minus-second value means the finger moved
        // up.
        if (firstTouch.getY() - secondTouch.getY() > SWIPE_MIN_DISTANCE && Math
                .abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
            onSwipeUp(firstTouch.getY() - secondTouch.getY(), velocityY);
        } else if (secondTouch.getY() - firstTouch.getY() > SWIPE_MIN_DISTANCE && Math
                .abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
            // As with onSwipeRight, the distance passed is first minus second, so a downward swipe
            // reports a negative value.
            onSwipeDown(firstTouch.getY() - secondTouch.getY(), velocityY);
        }
    }
}
