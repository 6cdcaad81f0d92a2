/*
 * Turns raw gesture callbacks into single-tap and four-direction swipe callbacks for subclasses.
 * onFling picks an axis by how far the touch strayed off it, then the axis helper checks a minimum
 * travel and speed before calling the matching abstract method. onDown returns true so the
 * detector keeps tracking the gesture and later delivers onSingleTapUp and onFling.
 */
package com.valbelio.itvplayer.custom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 
 * Gesture listener that reports single taps and left / right / up / down swipes.
 * 
 *
 */
public abstract class SwipeTapListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Largest travel on the cross axis, in pixels, that still lets a fling count as a swipe along
	 * the other axis.
	 */
	private static final int SWIPE_MAX_OFF_PATH = 250;
	/**
	 * A swipe needs more than this many pixels of travel and more than SWIPE_THRESHOLD_VELOCITY
	 * pixels per second along its axis.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	public abstract void onSingleTap(MotionEvent ev);

	@Override
	public boolean onSingleTapUp(MotionEvent ev) {
		onSingleTap(ev);
		return true;
	}

	public abstract void onSwipeLeft(float distance, float velocity);

	public abstract void onSwipeRight(float distance, float velocity);

	public abstract void onSwipeUp(float distance, float velocity);

	public abstract void onSwipeDown(float distance, float velocity);

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null || e2 == null) {
			return false;
		}
		// The horizontal check applies only when horizontal travel is at least the vertical travel,
		// so a mostly vertical swipe such as dx 50, dy 200 is handled as vertical.
		if (Math.abs(e1.getY() - e2.getY()) < SWIPE_MAX_OFF_PATH
				&& Math.abs(e1.getX() - e2.getX()) >= Math.abs(e1.getY() - e2.getY())) { // SWIPE LEFT / RIGHT
			handleHorizontalSwipe(e1, e2, velocityX);
		} else if (Math.abs(e1.getX() - e2.getX()) < SWIPE_MAX_OFF_PATH) {
			handleVerticalSwipe(e1, e2, velocityY);
		}
		// Returns false even after a swipe callback fires, so the fling is reported as not
		// consumed.
		return false;
	}

	private void handleHorizontalSwipe(MotionEvent e1, MotionEvent e2, float velocityX) {
		if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
			onSwipeLeft(e1.getX() - e2.getX(), velocityX);
		} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
			// The distance passed is e1 minus e2, so a right swipe from x 100 to x 300 reports
			// -200; onSwipeDown likewise receives a negative distance.
			onSwipeRight(e1.getX() - e2.getX(), velocityX);
		}
	}

	private void handleVerticalSwipe(MotionEvent e1, MotionEvent e2, float velocityY) {
		if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
			onSwipeUp(e1.getY() - e2.getY(), velocityY);
		} else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
			onSwipeDown(e1.getY() - e2.getY(), velocityY);
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}
}
