/*
 * CoordinatorLayout behavior that drags a child vertically by changing its top-and-bottom offset,
 * then flings it with an OverScroller when the finger lifts. On ACTION_DOWN, onInterceptTouchEvent
 * decides whether a drag may start, records the pointer and starts velocity tracking. onTouchEvent
 * then moves the offset between getMinViewOffset and 0 on each move, and on ACTION_UP it turns the
 * measured velocity into a fling. FlingRunnable steps that fling once per animation frame and
 * calls onFlingFinished when it ends. Drag state lives in the fields below and is reset on up and
 * cancel.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

public abstract class VerticalDragBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * Y of the active pointer at the last handled event; move deltas are measured from it.
     */
    public int lastTouchY;
    /**
     * -1 means no pointer is tracked. Move handling in both touch methods returns early while it
     * is -1.
     */
    public int activePointerId = -1;
    /**
     * Stays -1 until the first intercept call loads the scaled touch slop from ViewConfiguration;
     * after that it is reused.
     */
    public int touchSlop = -1;
    public boolean isDragging;
    /**
     * Obtained on a down that may start a drag; recycled and set to null on up or cancel.
     */
    public VelocityTracker velocityTracker;
    /**
     * The currently posted fling step, if any. It is removed before a new fling starts so the old
     * one stops re-posting itself.
     */
    public FlingRunnable flingRunnable;
    /**
     * Created on the first fling and reused for later ones.
     */
    public OverScroller scroller;

    public VerticalDragBehavior() {
    }

    public VerticalDragBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Passes MIN_VALUE and MAX_VALUE as bounds, so the clamp never limits and the requested offset
     * is applied as given. The fling uses this to apply the scroller's y.
     */
    public final void setOffsetClamped(CoordinatorLayout coordinatorLayout, View view, int i) {
        applyClampedOffset(coordinatorLayout, (V) view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returns false by default, so no drag starts unless a subclass overrides this.
     */
    public boolean canDragView(V v) {
        return false;
    }

    /**
     * Returns how far the offset moved (old minus new), or 0 when nothing changed. Nothing moves
     * when the lower bound is exactly 0, which happens for a zero-height child, or when the
     * current offset already lies outside [min, max]. Example: offset -40, request -100, bounds
     * -80..0 gives a clamp of -80, which is applied, and the method returns 40.
     */
    public int applyClampedOffset(CoordinatorLayout coordinatorLayout, V v, int i, int i2, int i3) {
        int offset = getTopAndBottomOffset();
        if (i2 == 0 || offset < i2 || offset > i3) {
            return 0;
        }
        int clamp = MathUtils.clamp(i, i2, i3);
        if (offset == clamp) {
            return 0;
        }
        setTopAndBottomOffset(clamp);
        return offset - clamp;
    }

    public int getMinViewOffset(V v) {
        // The deepest offset a drag may reach is the child's full height above its resting
        // position.
        return -v.getHeight();
    }

    /**
     * The fling negates this to get its lower y bound.
     */
    public int getViewHeight(V v) {
        return v.getHeight();
    }

    /**
     * Hook run when a fling ends, or right away when ACTION_UP produces nothing to animate. Empty
     * by default.
     */
    public void onFlingFinished(CoordinatorLayout coordinatorLayout, V v) {
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        boolean z;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // ACTION_MOVE during a drag is intercepted once the pointer has moved more than the slop
        // from lastTouchY. With slop 8 and last y 100, y 109 intercepts and stores 109, while y
        // 105 falls through and is not intercepted.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // ACTION_DOWN clears the old pointer and decides afresh whether this gesture may drag.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            this.isDragging = canDragView(v) && coordinatorLayout.isPointInChildBounds(v, x, y2);
            if (!this.isDragging) {
                z = false;
            } else {
                this.lastTouchY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                // A down while a fling is still running stops it and intercepts at once, so the
                // child halts under the finger.
                OverScroller overScroller = this.scroller;
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
                z = false;
            }
        } else {
            z = false;
        }
        // Events that get this far feed the tracker; the early returns above skip it.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return z;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        boolean z;
        boolean z2 = false;
        switch (motionEvent.getActionMasked()) {
            // ACTION_UP: with a tracker, the velocity becomes a fling and the result is true;
            // without one, no fling starts and the result is false.
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // Units of 1000 make getYVelocity report pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    int viewHeight = -getViewHeight(v);
                    if (this.flingRunnable != null) {
                        v.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(v.getContext());
                    }
                    // The fling starts at the current offset with no horizontal range, and y is
                    // bounded between the negative child height and 0.
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, viewHeight, 0);
                    // If there is nothing to animate, the finish hook runs now instead of posting
                    // a frame.
                    if (this.scroller.computeScrollOffset()) {
                        this.flingRunnable = new FlingRunnable(coordinatorLayout, v);
                        ViewCompat.postOnAnimation(v, this.flingRunnable);
                    } else {
                        onFlingFinished(coordinatorLayout, v);
                    }
                    z = true;
                } else {
                    z = false;
                }
                // Drag state is cleared after every up, whether or not a fling started.
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                z2 = z;
                break;
            case 2:
                // If no pointer is active, or it is missing from this event, the move is ignored
                // and returns false before reaching the tracker.
                int findPointerIndex2 = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex2 == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex2);
                // A positive delta means the finger moved up. With last 200 and y 170 the delta is
                // 30, so the target is getCurrentOffset() - 30, clamped to getMinViewOffset..0.
                int i = this.lastTouchY - y;
                this.lastTouchY = y;
                applyClampedOffset(coordinatorLayout, v, getCurrentOffset() - i, getMinViewOffset(v), 0);
                break;
            // ACTION_CANCEL ends the drag without a fling. Because the tracker is recycled here,
            // the addMovement below is skipped.
            case 3:
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            // ACTION_OUTSIDE, ACTION_POINTER_DOWN and other unlisted actions leave the state as it
            // is.
            case 4:
            case 5:
            default:
                z = false;
                break;
            // ACTION_POINTER_UP: if the lifting pointer is at index 0, the pointer at index 1
            // takes over; otherwise index 0 does. lastTouchY jumps to the new pointer's y, rounded
            // by adding 0.5, so the next move delta does not leap.
            case 6:
                int actionIndex = motionEvent.getActionIndex();
                int i2 = actionIndex == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
                this.lastTouchY = (int) (0.5f + motionEvent.getY(i2));
                break;
        }
        // Up and cancel have already nulled the tracker, so only moves, pointer-ups and other
        // actions are added here.
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(motionEvent);
        }
        // Claims the event while a drag is active, or when ACTION_UP had a tracker to fling from.
        return this.isDragging || z2;
    }

    /**
     * One animation-frame step of a fling. While the scroller still runs, it applies the
     * scroller's current y through setOffsetClamped and re-posts itself; once the scroller is
     * done, it calls onFlingFinished and stops. A null view or scroller ends the chain without
     * calling the hook.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout layout;
        public final V view;

        public FlingRunnable(CoordinatorLayout coordinatorLayout, V v) {
            this.layout = coordinatorLayout;
            this.view = v;
        }

        @Override // java.lang.Runnable
        public final void run() {
            OverScroller overScroller;
            V v = this.view;
            if (v != null && (overScroller = VerticalDragBehavior.this.scroller) != null) {
                if (overScroller.computeScrollOffset()) {
                    VerticalDragBehavior.this.setOffsetClamped(this.layout, v, VerticalDragBehavior.this.scroller.getCurrY());
                    ViewCompat.postOnAnimation(v, this);
                    return;
                }
                VerticalDragBehavior.this.onFlingFinished(this.layout, v);
            }
        }
    }
}
