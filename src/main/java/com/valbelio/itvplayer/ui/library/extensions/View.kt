/*
 * Adds View helpers for inflation, soft keyboard control, one-shot layout callbacks, visibility,
 * debounced clicks, margins and size, manual measure and layout, scroll fading, and finding the
 * hosting MotherActivity. Most helpers act at once on the view's own properties. Each margin
 * setter reads the current MarginLayoutParams, changes one side and assigns them back, which makes
 * the view request a new layout. Both keyboard helpers fetch InputMethodManager from the view's
 * context, and hiding also clears focus.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity

/**
 * The JvmName on the function below avoids a JVM signature clash with this property's getter,
 * which has the same name.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/** The inflater of the view's context, for inflating a layout into the view. */
@JvmName("inflaterOf")
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    // Focus is cleared first, so the view no longer holds focus once the keyboard is hidden.
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.onViewTreeStateChanged(functionToInvokeOnlyOnce: () -> Unit) {
    // A dead observer cannot take listeners, so in that case the function is never invoked.
    if (viewTreeObserver.isAlive) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before invoking, so the function runs once even
                // though global layout fires repeatedly.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                functionToInvokeOnlyOnce.invoke()
            }
        })
    }
}

/**
 * Sets visibility to [View.VISIBLE]
 */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Sets visibility to [View.GONE]
 */
fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Sets visibility to [View.INVISIBLE]
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Set debounced controlled onClick listener
 *
 * @param debounceInMillis debounced time in milliseconds
 * @param onClick what to do when the click is successfully debounced
 *
 */
inline fun View.setOnSingleClickListener(debounceInMillis: Long = 750, crossinline onClick: () -> Unit) {
    // lastClickTime lives in this closure, so each call starts a fresh debounce window for the one
    // listener it installs.
    var lastClickTime = 0L
    setOnClickListener {
        // lastClickTime is updated even on ignored clicks, so rapid taps keep extending the
        // window. With 750 ms, clicks at 1000, 1500, 2200 and 3000 behave as follows: 1000 runs,
        // 1500 and 2200 are ignored, and 3000 runs because 3000 > 2200 + 750.
        if (System.currentTimeMillis() > lastClickTime + debounceInMillis) {
            onClick()
        }
        lastClickTime = System.currentTimeMillis()
    }
}

/**
 * Sets the view's bottom margin
 *
 * NOTE The view's layout params must be [ViewGroup.MarginLayoutParams]
 */
fun View.setMarginBottom(margin: Int) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        params.topMargin,
        params.rightMargin,
        margin
    )
    // Assigning the params back triggers a layout request; changing the margins in place alone
    // does not.
    this.layoutParams = params
}

fun View.setMarginLeft(margin: Int) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        margin,
        params.topMargin,
        params.rightMargin,
        params.bottomMargin
    )
    this.layoutParams = params
}

fun View.setMarginRight(margin: Int) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        params.topMargin,
        margin,
        params.bottomMargin
    )
    this.layoutParams = params
}

fun View.setMarginTop(margin: Int) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        margin,
        params.rightMargin,
        params.bottomMargin
    )
    this.layoutParams = params
}

fun View.setSize(width: Int, height: Int) {
    // Values may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
    val params = this.layoutParams
    params.width = width
    params.height = height
    this.layoutParams = params
}

fun View.setPadding(padding: Int) {
    // Applies the same value to all four sides.
    setPadding(padding, padding, padding, padding)
}

@Suppress("UnnecessaryNullCheck")
val View.contentDescriptionAsString: String get() = contentDescription?.toString() ?: ""

fun View.isVisible() : Boolean { return this.visibility == View.VISIBLE }


/**
 * Measures and lays out this view as though it were a child of viewGroup, using the group's size
 * and padding. With a group 1080 wide, padding 16 on each side and a MATCH_PARENT child, the width
 * spec becomes EXACTLY 1048.
 */
fun View.fixLayoutSize(viewGroup: ViewGroup) {

    // Specs for parent (screen)
    val widthSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY)
    // An UNSPECIFIED height lets the view take the height its content wants rather than the
    // group's height.
    val heightSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.height, View.MeasureSpec.UNSPECIFIED)

    // Specs for children (screen/linear_layout)
    val childWidthSpec = ViewGroup.getChildMeasureSpec(
        widthSpec,
        viewGroup.paddingLeft + viewGroup.paddingRight,
        this.layoutParams.width
    )
    val childHeightSpec = ViewGroup.getChildMeasureSpec(
        heightSpec,
        viewGroup.paddingTop + viewGroup.paddingBottom,
        this.layoutParams.height
    )

    // Layout the children using the child MeasureSpec
    this.measure(childWidthSpec, childHeightSpec)
    // To set the layout
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
}

// Fades the view out as the scroll position approaches the view's y position
fun View.fadeOutOnScroll(currentY: Int) {
    // The y == 0 check avoids dividing by zero and makes a view at the top fully transparent. With
    // y = 200: currentY 50 gives alpha 0.75, currentY of 200 or more gives 0, and a negative
    // currentY clamps to 1.
    this.alpha = if (this.y == 0f) {
        0f
    } else {
        1 - minOf(1f, maxOf(0f, currentY / this.y.toFloat()))
    }
}

fun View.getMotherActivity(): MotherActivity {
    // Follows the ContextWrapper chain through baseContext until it reaches a MotherActivity, and
    // throws if the chain ends in any other context.
    fun getActivity(context: Context): MotherActivity {
        return when (context) {
            is MotherActivity -> context
            is ContextWrapper -> getActivity(context.baseContext)
            else -> throw IllegalStateException("$context is not based on MotherActivity")
        }
    }
    return getActivity(context)
}
