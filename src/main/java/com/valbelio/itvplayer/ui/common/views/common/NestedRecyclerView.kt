package com.valbelio.itvplayer.ui.common.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import unnamed.LongPressRunnable

/**
 * A simple extension of a recycler view that allows us to control the order of interception, giving control to the nesting RecycleView
 * when rushing the initial gesture of the motion event or when it scrolled all the way to either max top or min bottom
 */
open class NestedRecyclerView : RecyclerView {

    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f
    private val longPressRunnable = LongPressRunnable(this)//Invoked when long pressing after half a second on this view
    /**
     * Moves shorter than this on both axes from the down position count as the same point and make
     * no decision.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set on ACTION_DOWN and cleared by the first move past the slop, so the direction decision is
     * made at most once per gesture.
     */
    private var gestureActive = false
    var isVertical = true //false = horizontal

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Passes false, so the parent may intercept again from here on.
     */
    private fun disallowParentIntercept() {
        parent.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Decides once per gesture whether this view or its parent handles the scroll
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                //Save position of touch down for tracking swipe angle
                touchStartX = event.x
                touchStartY = event.y
                //Force parent to act on touch input until long press is triggered after some time
                parent.requestDisallowInterceptTouchEvent(true)
                //Set timer if no subsequent touch is detected
                handler.postDelayed(longPressRunnable, 500)
                //Mark gesture as started so that the decision of intercepting on scrolling is done a single time per gesture
                gestureActive = true
            }
            event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                //No long press detection if events have ended
                handler.removeCallbacks(longPressRunnable)
                //Mark gesture ad interrupted
                gestureActive = false
            }
            event.action == MotionEvent.ACTION_MOVE -> {
                //Treat subsequent touch input and prevent parent from receiving touch events
                val dx = event.x - touchStartX
                val dy = event.y - touchStartY
                val absDx = Math.abs(dx)
                val absDy = Math.abs(dy)
                //Don't do anything if it looks like its still the same point
                if (absDx < touchSlop && absDy < touchSlop) {
                    return super.onInterceptTouchEvent(event)
                }
                // Past the slop the touch is a drag, so the pending long press is dropped.
                handler.removeCallbacks(longPressRunnable)
                //Stop if this gesture was already determined
                if (!gestureActive) {
                    // Once decided, later moves leave interception to the parent.
                    disallowParentIntercept()
                    return super.onInterceptTouchEvent(event)
                }
                if (isVertical) {
                    if (absDy > absDx) {
                        // Opposite sign of dy because the list scrolls against the finger: dy =
                        // +40 asks canScrollVertically(-1), content above. If the list can still
                        // scroll, the parent stays out; at the edge it takes over.
                        if (canScrollVertically(-Math.signum(dy).toInt())) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            disallowParentIntercept()
                        }
                    } else {
                        disallowParentIntercept()
                    }
                } else {
                    // With >= an exactly diagonal move counts as horizontal here, while the
                    // vertical branch needs a strictly larger dy.
                    if (absDx >= absDy) {
                        if (canScrollHorizontally(-Math.signum(dx).toInt())) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            disallowParentIntercept()
                        }
                    } else {
                        disallowParentIntercept()
                    }
                }
                //Gesture is over
                gestureActive = false
            }
        }
        // Every branch still defers to RecyclerView, which may start its own scroll.
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        //If it has reach the top then it should allow receiving touch events from parents whenever the swipe
        //gesture is vertically downwards (slope is negative) and can't scroll any further then allow intercepting
        e?.let {
            //No long press detection if events have ended
            if (it.action == MotionEvent.ACTION_UP || it.action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(longPressRunnable)
                gestureActive = false
            }
            // Coordinates are relative to this view, so a negative value or one past the measured
            // size means the finger left the list; only vertical lists use this. Direction is
            // measured from the down position saved in onInterceptTouchEvent.
            val intercept = (it.action == MotionEvent.ACTION_MOVE) &&
                    (
                            /*VERTICAL*/
                            ((isVertical && (it.x < 0f || it.y < 0f || it.x > measuredWidth || it.y > measuredHeight)) || (isVertical && !canScrollVertically(
                                -Math.signum(
                                    it.y - touchStartY
                                ).toInt()
                            )))
                                    /*HORIZONTAL*/
                                    || (!isVertical && !canScrollHorizontally(
                                -Math.signum(
                                    it.x - touchStartX
                                ).toInt()
                            ))
                            )
            if (!intercept) {
                return super.onTouchEvent(e)
            }
            //Still act on the touch event before handing control back to the parent
            super.onTouchEvent(e)
            // The list has already handled this move. Only then may the parent intercept, and
            // false reports the event as not consumed.
            disallowParentIntercept()
            return false
        }
        return super.onTouchEvent(e)
    }

    companion object
}
