/*
 * Makes a header row collapse and expand the text below it, animating height, fade and chevron
 * rotation. After a view model is bound, onMeasure records the full measured height as the
 * expanded height and the header height as the collapsed height, then clamps the view to the
 * collapsed height while collapsed. A click flips isExpanded and runs ExpandCollapseAnimation from
 * the current height to the recorded target, and touches are intercepted until it ends. The
 * expanded flag is saved in a Bundle around the parent state, and the top-level binding adapters
 * forward layout attributes to the header and body views.
 */
package com.valbelio.itvplayer.ui.molecule

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeExpandableTextBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import com.valbelio.itvplayer.ui.library.extensions.setMarginLeft
import com.valbelio.itvplayer.ui.library.extensions.setMarginRight
import com.valbelio.itvplayer.ui.library.listeners.AnimationEndListener

/**
 * A custom view showing an expandable / collapsable TextView component.
 * ```
 * | TITLE      |
 * | Text here  |
 * | More text expanded here
 * ```
 *
 * This is a simple component, which consists of a top LinearLayout
 * with a TextView and a Chevron ImageView, plus a long TextView attached
 * underneath it. The Chevron ImageView spins when its pressed to
 * open and close the extra field. The field itself is animated
 * by a [ExpandCollapseAnimation]
 */
@Deprecated("Replaced with TemplateEngineItemWithExpandableTextViewTypeAdapter")
class MoleculeExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Called when an animation ends with the new expanded state and whether a non-null view
     * started it.
     */
    var expandedListener: ((Boolean, Boolean) -> Unit)? = null

    /**
     * Inflated and attached to this view at construction, so topView and bottomView exist before
     * init runs.
     */
    private val binding: MoleculeExpandableTextBinding = DataBindingUtil.inflate(
        getLayoutInflater(),
        R.layout.molecule_expandable_text,
        this,
        true
    )
    val topView: LinearLayout = binding.topView
    val bottomView: FrameLayout = binding.expandedView

    /**
     * Both heights stay null until the first measure pass after setViewModel, so expand or
     * collapse before then fall back to zero.
     */
    private var collapsedHeight: Int? = null
    private var expandedHeight: Int? = null
    var isExpanded: Boolean = false
    /**
     * True from animation start to its end callback; it drives touch interception and stops
     * onMeasure from clamping mid-animation.
     */
    private var isAnimating: Boolean = false
    /**
     * Gates onMeasure so heights are not recorded from an empty layout before content is bound.
     */
    private var isViewModelSet = false

    init {
        // The header row and the expanded text share this view as click listener, so both toggle.
        topView.setOnClickListener(this)
        // Clicking the expanded text toggles the view as well
        binding.expandedText.root.setOnClickListener(this)
    }

    /**
     * Stores the colour resource id in a binding variable; the layout decides where it is applied.
     */
    fun setBackgroundColorRes(@ColorRes backgroundColor: Int) =
        binding.setVariable(com.valbelio.itvplayer.ui.BR.backgroundColor, backgroundColor)

    fun setTopColor(@ColorRes topColor: Int) =
        binding.setVariable(com.valbelio.itvplayer.ui.BR.topViewColor, topColor)

    fun setBottomColor(@ColorRes bottomColor: Int) =
        binding.setVariable(com.valbelio.itvplayer.ui.BR.bottomViewColor, bottomColor)

    /**
     * A null model is ignored; a non-null one enables height tracking and forces a remeasure to
     * capture it.
     */
    fun setViewModel(viewModel: MoleculeExpandableText?) {
        if (viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel)
            isViewModelSet = true
            binding.root.requestLayout()
        }
    }

    /**
     * Returning true while animating stops child clicks from starting a second toggle
     * mid-animation.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isAnimating

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isViewModelSet) {
            return
        }

        // Keeps the largest height seen below MAX_HEIGHT; larger measurements are not recorded.
        // For example, passes of 300 then 400 give 400, and a later 250 leaves it at 400.
        if ((expandedHeight == null || expandedHeight!! < measuredHeight) && measuredHeight < MAX_HEIGHT) {
            this.expandedHeight = measuredHeight
        }

        // Captured once from the header row, so later header size changes do not update it.
        if (this.collapsedHeight == null) {
            this.collapsedHeight = binding.topView.measuredHeight
        }

        // Don't change state of views if we are animating
        if (!isExpanded && !isAnimating) {
            // With a 400 px content and an 80 px header, a collapsed idle view reports 80 and
            // clips the text.
            setMeasuredDimension(measuredWidth, collapsedHeight ?: 0)
        }
    }

    /**
     * Jumps to the expanded state without animation, fixing the layout height to the recorded
     * expanded height.
     */
    fun expand() {
        isExpanded = true
        isAnimating = false
        setMeasuredDimension(measuredWidth, expandedHeight ?: 0)
        binding.rotatingImage.root.rotation = -180f
        binding.expandedText.root.alpha = 1f
        expandedHeight?.let { binding.root.layoutParams.height = it }
        binding.root.requestLayout()
    }

    /**
     * Only updates state, measured size and chevron; the next measure pass clamps to
     * collapsedHeight because isExpanded is now false.
     */
    fun collapse() {
        isExpanded = false
        isAnimating = false
        setMeasuredDimension(measuredWidth, collapsedHeight ?: 0)
        binding.rotatingImage.root.rotation = 0f
    }

    override fun onClick(view: View?) {
        // The flag flips before animating so startAnimation picks the target of the new state.
        isExpanded = !isExpanded
        startAnimation(view)
    }

    fun startAnimation(view: View?) {
        isAnimating = true
        val animation = if (isExpanded) {
            // Starts from the current on-screen height, so reversing mid-animation continues from
            // where the view is.
            ExpandCollapseAnimation(binding, height, expandedHeight ?: 0)
        } else {
            ExpandCollapseAnimation(binding, height, collapsedHeight ?: 0)
        }
        // Keeps the last frame applied until the end callback clears it.
        animation.fillAfter = true
        animation.setAnimationListener(
            AnimationEndListener {
                clearAnimation()
                isAnimating = false
                expandedListener?.invoke(isExpanded, view != null)
            }
        )
        // Cancels any running animation before starting the new one.
        clearAnimation()
        this.startAnimation(animation)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var localState = state
        // Only a Bundle written by onSaveInstanceState carries the flag; any other state goes
        // straight to the parent.
        if (localState is Bundle) {
            isExpanded = localState.getBoolean(EXPANDED_STATE, false)
            // Restores the chevron angle directly; height follows from isExpanded on the next
            // measure.
            binding.rotatingImage.root.rotation = if (isExpanded) -180f else 0f
            localState = localState.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(localState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putBoolean(EXPANDED_STATE, isExpanded)
        return bundle
    }

    /**
     * Custom animation for animating between expanded and collapsed states.
     * This stretches the whole view (by stretching up its height),
     * as well as fading in the bottom TextView.
     */
    class ExpandCollapseAnimation(
        private val binding: MoleculeExpandableTextBinding,
        private val startHeight: Int,
        private val endHeight: Int
    ) : Animation() {

        /**
         * Every toggle runs for the fixed duration regardless of distance.
         */
        init {
            duration = ANIMATION_DURATION
        }

        /**
         * Tells the framework each frame changes layout bounds, not just drawing.
         */
        override fun willChangeBounds(): Boolean = true

        fun calculateInterpolatedValue(
            fromValue: Float,
            toValue: Float,
            interpolatedTime: Float
        ): Float {
            // Linear interpolation: from 80 to 400 at time 0.5 gives 240.
            return fromValue + (toValue - fromValue) * interpolatedTime
        }

        fun applyExpandAnimation(
            rootView: View,
            interpolatedTime: Float,
            startHeight: Int,
            endHeight: Int
        ) {
            val newHeight = calculateInterpolatedValue(
                startHeight.toFloat(),
                endHeight.toFloat(),
                interpolatedTime
            ).toInt()
            // Writing layout params height and requesting layout resizes the real view each frame.
            rootView.layoutParams.height = newHeight
            rootView.requestLayout()
        }

        fun applyAlphaAnimation(
            expandingView: View,
            interpolatedTime: Float,
            isExpanding: Boolean
        ) {
            // Expanding fades the text 0 to 1; collapsing fades 1 to 0.
            val toAlpha: Float = if (isExpanding) 1f else 0f
            val fromAlpha: Float = if (isExpanding) 0f else 1f
            expandingView.alpha =
                calculateInterpolatedValue(fromAlpha, toAlpha, interpolatedTime)
        }

        fun applyRotateAnimation(
            rotatingView: View,
            interpolatedTime: Float,
            isExpanding: Boolean
        ) {
            // The chevron turns from 0 to -180 degrees when expanding and back when collapsing.
            val toAngle = if (isExpanding) -180f else 0f
            val fromAngle = if (isExpanding) 0f else -180f
            rotatingView.rotation =
                calculateInterpolatedValue(fromAngle, toAngle, interpolatedTime)
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // Direction comes from the heights, so equal heights count as expanding.
            val isExpanding = startHeight <= endHeight
            applyExpandAnimation(binding.root, interpolatedTime, startHeight, endHeight)
            applyAlphaAnimation(binding.expandedText.root, interpolatedTime, isExpanding)
            applyRotateAnimation(binding.rotatingImage.root, interpolatedTime, isExpanding)
        }
    }

    /**
     * The two keys name entries in the saved Bundle; the duration is in milliseconds and
     * MAX_HEIGHT is compared with measured pixel heights.
     */
    companion object {
        const val EXPANDED_STATE = "expandedState"
        const val SUPER_STATE = "superState"
        const val ANIMATION_DURATION = 300L
        const val MAX_HEIGHT = 1000
    }
}

/**
 * Float dimensions are truncated to whole pixels, so 12.7 becomes 12.
 */
@BindingAdapter("topViewMarginStart")
fun MoleculeExpandableTextView.setTopViewMarginStart(startMargin: Float) = topView.apply {
    setMarginLeft(startMargin.toInt())
}

@BindingAdapter("topViewMarginEnd")
fun MoleculeExpandableTextView.setTopViewMarginEnd(endMargin: Float) = topView.apply {
    setMarginRight(endMargin.toInt())
}

/**
 * If the header is not laid out with ConstraintLayout params, the bias is silently ignored.
 */
@BindingAdapter("topViewHorizontalBias")
fun MoleculeExpandableTextView.setTopViewHorizontalBias(bias: Float) {
    (topView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        horizontalBias = bias
    }
}

/**
 * Sets top and bottom padding to the value while keeping existing left and right padding.
 */
@BindingAdapter("topViewPaddingVertical")
fun MoleculeExpandableTextView.setTopViewPaddingVertical(padding: Float) = topView.apply {
    setPadding(paddingLeft, padding.toInt(), paddingRight, padding.toInt())
}

@BindingAdapter("topViewPaddingHorizontal")
fun MoleculeExpandableTextView.setTopViewPaddingHorizontal(padding: Float) = topView.apply {
    // Sets left and right padding to the value while keeping existing top and bottom padding.
    setPadding(padding.toInt(), paddingTop, padding.toInt(), paddingBottom)
}

@BindingAdapter("bottomViewPaddingVertical")
fun MoleculeExpandableTextView.setBottomViewPaddingVertical(padding: Float) = bottomView.apply {
    // Same vertical padding rule as the header, applied to the expanded text container.
    setPadding(paddingLeft, padding.toInt(), paddingRight, padding.toInt())
}

@BindingAdapter("bottomViewPaddingHorizontal")
fun MoleculeExpandableTextView.setBottomViewPaddingHorizontal(padding: Float) = bottomView.apply {
    setPadding(padding.toInt(), paddingTop, padding.toInt(), paddingBottom)
}

@BindingAdapter("setOnExpandedListener")
fun MoleculeExpandableTextView.setOnExpandedListener(
    expandedListener: ((isBefore: Boolean, isExpanded: Boolean) -> Unit)?
) {
    // A null listener is ignored, so an earlier listener stays in place.
    if (expandedListener != null) {
        setExpandedListener(expandedListener)
    }
}

/**
 * Routes to the binding's background colour variable.
 */
@BindingAdapter("topViewBackground")
fun MoleculeExpandableTextView.setTopViewBackground(@ColorRes colorResource: Int) =
    setBackgroundColorRes(colorResource)

@BindingAdapter("topTextColor")
fun MoleculeExpandableTextView.setTopTextColor(@ColorRes colorResource: Int) =
    setTopColor(colorResource)

@BindingAdapter("bottomTextColor")
fun MoleculeExpandableTextView.setBottomTextColor(@ColorRes colorResource: Int) =
    setBottomColor(colorResource)
