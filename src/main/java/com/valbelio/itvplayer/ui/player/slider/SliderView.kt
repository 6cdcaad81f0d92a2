/*
 * Implements a bottom panel that slides vertically between expanded, peek and hidden positions by
 * animating its own translationY. The current position is kept in state. expand, hide and peek
 * each pick a start offset from that state, animate for 300 ms, and commit the new state through
 * changeState once the animation ends; changeState also reports show and hide events to the item
 * tracker. setData binds new data and passes its items to the adapter. binding must be assigned
 * before setData or rotateExpandIcon runs, since it is lateinit.
 */
package com.valbelio.itvplayer.ui.player.slider

import air.ITVMobilePlayer.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import databinding.SliderBinding
import gestures.SwipeTapCallback
import playerslider.ItemAdapter
import playerslider.PeekEndListener
import playerslider.SliderShowListener
import playerslider.SliderStateListener
import slidermodel.SliderData
import tracking.ItemTracker

class SliderView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {
    @JvmField
    var adapter: ItemAdapter<*>? = null
    private var itemTracker: ItemTracker? = null
    lateinit var binding: SliderBinding
    /**
     * Stays null until the first global layout that follows a setData call made while the view was
     * GONE.
     */
    var measuredViewHeight: Int? = null
    /**
     * Stays null until setSwipeTapListener is called; until then onTouchEvent consumes nothing.
     */
    private var gestureDetector: GestureDetector? = null
    private var peekingItemTouchCallback: (() -> Unit)? = null

    /**
     * Height in pixels of the strip left visible while peeking, falling back to 0 if the resource
     * is missing. Example: viewHeight 800 and peekingHeight 120 give a peek offset of 680; with 0,
     * the peek offset equals the hidden offset.
     */
    private val peekingHeight =
        try {
            context.resources.getDimension(R.dimen.player_peeking_bottom_slider_height)
        } catch (ex: Resources.NotFoundException) {
            0f
        }
    private val items = ArrayList<Any>()

    /**
     * expand, hide and peek all return at once while in Initial, so state has to be moved out of
     * Initial by changeState or by direct assignment first.
     */
    var state = StateView.Initial
    private val listener = SliderStateListener(this)

    /**
     * The tracker is told "shown" only on a move from hidden to visible. Hidden→Expanded calls
     * onSliderShown, but Peek→Expanded does not. Hidden always reports onSliderHidden, even if the
     * panel is already hidden.
     */
    fun changeState(newState: StateView) {
        itemTracker?.let { tracker ->
            when (newState) {
                StateView.Expanded -> if (state != StateView.Peek) tracker.onSliderShown()
                StateView.Peek -> if (state != StateView.Expanded) tracker.onSliderShown()
                StateView.Hidden -> tracker.onSliderHidden()
                StateView.Initial -> return
            }
        }
        state = newState
    }

    fun expand(viewHeight: Int) {
        // translationY 0 means fully shown and viewHeight means fully below the view, so the start
        // value mirrors where the current state left the panel.
        val y = when (state) {
            StateView.Expanded -> return
            StateView.Peek -> viewHeight - peekingHeight
            StateView.Hidden -> viewHeight.toFloat()
            StateView.Initial -> return
        }
        val translateAnimator = animateTranslationY(
            y,
            0f,
            300L
        )
        translateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Animator calls onAnimationEnd after a cancel as well, so the state still
                // advances if this animation is cancelled.
                changeState(StateView.Expanded)
            }
        })
        // Turns the header icon to 180° when expanding; peek turns it back to 0, and hide leaves
        // it as it is.
        rotateExpandIcon(0f, 180f)
    }

    fun hide(viewHeight: Int) {
        val y = when (state) {
            StateView.Expanded -> 0f
            StateView.Peek -> viewHeight - peekingHeight
            StateView.Hidden -> return
            StateView.Initial -> return
        }
        // Slides from the current offset down to viewHeight, fully out of sight.
        val translateAnimator = animateTranslationY(
            y,
            viewHeight.toFloat(),
            300L
        )
        translateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                changeState(StateView.Hidden)
            }
        })
    }

    fun peek(viewHeight: Int) {
        val y = when (state) {
            StateView.Expanded -> 0f
            StateView.Peek -> return
            StateView.Hidden -> viewHeight.toFloat()
            StateView.Initial -> return
        }
        // Stops at viewHeight - peekingHeight, so only the peeking strip stays on screen.
        val translateAnimator = animateTranslationY(
            y,
            viewHeight - peekingHeight,
            300L
        )
        translateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                changeState(StateView.Peek)
            }
        })
        rotateExpandIcon(180f, 0f)
    }

    fun rotateExpandIcon(from: Float, to: Float) {
        val rotateAnimator = ObjectAnimator.ofFloat(
            binding.sliderPanel.header.expandControl.expandIcon,
            "rotation",
            from,
            to
        )
        rotateAnimator.duration = 300L
        rotateAnimator.start()
        rotateAnimator.setAutoCancel(true)
    }

    /**
     * The delay argument is used as the animation duration, not as a start delay.
     */
    fun animateTranslationY(
        from: Float,
        to: Float,
        delay: Long,
    ): ObjectAnimator {
        val animate = ObjectAnimator.ofFloat(this, "translationY", from, to)
        animate.duration = delay
        animate.start()
        animate.setAutoCancel(true)
        return animate
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch goes to the gesture detector; when none is set, false is returned so the
        // event is not consumed.
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    fun setData(newData: SliderData) {
        binding.setVariable(37, newData)
        adapter?.setItems(newData.items)
        items.clear()
        // Only a GONE view takes this path. Switching it to INVISIBLE lets the next layout pass
        // measure it without showing it.
        if (visibility == GONE) {
            visibility = INVISIBLE
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the block run once per setData call.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    measuredViewHeight = measuredHeight

                    // Hiding the slider view.
                    visibility = View.GONE

                    val viewHeight = measuredHeight
                    // A zero-length move to viewHeight parks the panel fully below its area, and
                    // both listeners below receive this animator's events.
                    val translateAnimator = animateTranslationY(
                        0f,
                        viewHeight.toFloat(),
                        0L
                    )
                    translateAnimator.addListener(PeekEndListener(this@SliderView))
                    translateAnimator.addListener(SliderShowListener(this@SliderView, viewHeight))
                }
            })
        }
    }

    fun setItemTracker(itemTracker: ItemTracker) {
        this.itemTracker = itemTracker
    }

    fun setPeekingItemTouchCallback(callback: () -> Unit) {
        peekingItemTouchCallback = callback
    }

    fun setSwipeTapListener(listener: SwipeTapCallback) {
        // A new detector replaces any earlier one, so only the latest callback receives gestures.
        gestureDetector = GestureDetector(context, listener)
    }

    enum class StateView {
        Expanded,
        Peek,
        Hidden,
        Initial
    }

    class IndexCallbackHolder(val callback: (Int) -> Unit)
}
