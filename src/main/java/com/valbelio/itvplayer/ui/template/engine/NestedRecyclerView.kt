package com.valbelio.itvplayer.ui.template.engine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * A [RecyclerView] to allow smooth vertical/horizontal scroll of the nested recycler views.
 * On touch event it checks for x and y coordinates(dx and dy) to determined if the nested
 * recycler view should scroll horizontally or vertically.
 *
 */
open class NestedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(
    context,
    attrs
) {

    /**
     * true makes this list claim vertical drags; false makes it claim horizontal ones.
     */
    var vertical = true
        set(value) {
            field = value
        }

    /**
     * If the finger stays inside the touch slop for 500 ms, the parent may intercept again.
     */
    private val longPressRunnable = Runnable { parent.requestDisallowInterceptTouchEvent(false) }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var touchActive = false
    private var downX = 0F
    private var downY = 0F


    /**
     * [onInterceptTouchEvent] to distribute the event to parent or children.
     * [MotionEvent.ACTION_DOWN] posts [longPressRunnable]. We do not allow parent to intercept
     * touch by using [requestDisallowInterceptTouchEvent].
     * [MotionEvent.ACTION_MOVE] calculate [dx]&[dy]; once the move leaves the touch slop the
     * [longPressRunnable] is removed. If [touchActive] is set, [canScrollHorizontally] or
     * [canScrollVertically] decides whether the parent recycler view may intercept the event,
     * otherwise the parent is allowed to intercept.
     * [MotionEvent.ACTION_UP] && [MotionEvent.ACTION_CANCEL] removes the [longPressRunnable] and
     * resets the [touchActive] flag.
     *
     * @param motionEvent [MotionEvent] triggered.
     *
     * @return [super] with [MotionEvent] result.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x
                downY = motionEvent.y

                // Until a direction is known, the parent is kept from stealing the gesture.
                parent.requestDisallowInterceptTouchEvent(true)
                handler.postDelayed(longPressRunnable, 500)

                touchActive = true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = motionEvent.x - downX
                val dy = motionEvent.y - downY

                // Moves inside the touch slop change nothing.
                if (!(abs(dx) < touchSlop && abs(dy) < touchSlop)) {
                    handler.removeCallbacks(longPressRunnable)

                    // The axis is decided only on the first move past the slop. Any later move
                    // that gets here releases to the parent.
                    if (touchActive) {
                        if (vertical) {
                            // Ties go to the parent in vertical mode (strict >) but to this list
                            // in horizontal mode (>=).
                            val abs = abs(dy) > abs(dx)
                            if (abs) {
                                // The direction is opposite to the drag. dy = +30 (finger down)
                                // checks canScrollVertically(-1), toward the top.
                                val scrollVertically = canScrollVertically(-sign(dy).toInt())
                                if (scrollVertically) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    allowParentIntercept()
                                }
                            } else {
                                allowParentIntercept()
                            }
                        } else {
                            val abs = abs(dx) >= abs(dy)
                            if (abs) {
                                val scrollHorizontally = canScrollHorizontally(-sign(dx).toInt())
                                if (scrollHorizontally) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    allowParentIntercept()
                                }
                            } else {
                                allowParentIntercept()
                            }
                        }

                        touchActive = false
                    } else {
                        allowParentIntercept()
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressRunnable)
                touchActive = false
            }
        }

        // The parent flags only decide who may intercept; this list's own result still comes from
        // RecyclerView.
        return super.onInterceptTouchEvent(motionEvent)
    }

    /**
     * [onTouchEvent] to catch the touch event.
     * [MotionEvent.ACTION_MOVE] check if the parent recycler should scroll or intercept the event
     * if horizontal or vertical scrolling is detected.
     *
     *
     * @param event [MotionEvent] triggered.
     *
     * @return [super] with [MotionEvent] result.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(longPressRunnable)
            touchActive = false
        }
        if (event != null && event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - downX
            val dy = event.y - downY

            // super still sees the move before the gesture is handed to the parent and false is
            // returned.
            if (shouldReleaseToParent(event, dx, dy)) {
                super.onTouchEvent(event)
                allowParentIntercept()
                return false
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Vertical releases when the touch leaves the view bounds or no scroll is left in the drag
     * direction. Horizontal releases only when no horizontal scroll is left. dx and dy are
     * measured from the down point, not the last move.
     */
    private fun shouldReleaseToParent(
        event: MotionEvent,
        dx: Float,
        dy: Float
    ) = (vertical &&
        (event.x < 0 || event.y < 0 || event.x > measuredWidth || event.y > measuredHeight) ||
        !vertical && !canScrollHorizontally(-sign(dx).toInt())) ||
        vertical && !canScrollVertically(-sign(dy).toInt())

    private fun allowParentIntercept() = parent.requestDisallowInterceptTouchEvent(false)
}
