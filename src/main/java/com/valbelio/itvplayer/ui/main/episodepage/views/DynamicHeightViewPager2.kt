/*
 * Hosts a ViewPager2 inside a FrameLayout and reports each page selection to the
 * PagePositionObservable delegate. That delegate resizes this layout to the selected page's
 * measured height, capped at the height first read from its layout params.
 */
package com.valbelio.itvplayer.ui.main.episodepage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class DynamicHeightViewPager2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var originalHeight: Int? = null

    private var selectedPagePosition by PagePositionObservable(0, this)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedPagePosition = position
        }
    }

    var viewPager: ViewPager2? = null

    fun getViewPager2(): ViewPager2? = viewPager

    init {
        viewPager = ViewPager2(context, attrs).apply {
            this@DynamicHeightViewPager2.addView(this)
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }
}
