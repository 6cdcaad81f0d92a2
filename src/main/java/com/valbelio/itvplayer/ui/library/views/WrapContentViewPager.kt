/*
 * Sizes the pager to the current page. Under an AT_MOST height limit, it measures the child at the
 * recorded page position with unbounded height and turns that height into an exact spec. Selecting
 * a page updates the position and requests a new layout.
 */
package com.valbelio.itvplayer.ui.library.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that wraps the height of its content.
 */
class WrapContentViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var mCurrentPagePosition = 0

    init {
        // The page swiped to is the one whose height is taken on the next measure.
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mCurrentPagePosition = position
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        // Any exception while measuring is only printed, and the unchanged spec is passed to
        // super.
        try {
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {

                // getChildAt returns null when no child has this index, and the parent's height
                // spec is then kept.
                val child = getChildAt(mCurrentPagePosition)
                child?.let {
                    it.measure(
                            widthMeasureSpec,
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    newHeightMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(child.measuredHeight, View.MeasureSpec.EXACTLY)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
