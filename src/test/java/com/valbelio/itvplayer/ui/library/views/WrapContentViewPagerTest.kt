/*
 * Checks that WrapContentViewPager sizes its height to the page currently shown rather than to its
 * tallest page or to the room its parent offers. Two plain views with minimum heights act as pages
 * through a minimal adapter, the pager is attached to a real Robolectric activity, and it is
 * measured again before each assertion so the result reflects the current item.
 */
package com.valbelio.itvplayer.ui.library.views

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WrapContentViewPagerTest {

    @Test
    fun thePagerTakesTheHeightOfThePageSwipedTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two pages, 100 and 300 pixels high.
        val pages = listOf(100, 300).map { height -> View(activity).apply { minimumHeight = height } }
        val pager = WrapContentViewPager(activity)
        // Each page view is its own adapter key, so isViewFromObject compares by identity and
        // instantiateItem both adds the view and returns it.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        activity.setContentView(pager)
        // Measured as a wrap_content pager in a 1000 pixel high parent; the first pass adds the pages.
        fun measuredHeight(): Int {
            pager.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST))
            return pager.measuredHeight
        }
        // The result of this pass is discarded because the pages only exist once it has run.
        measuredHeight()
        // 100, not 300 or 1000: only page 0's height counts while it is current.
        assertEquals(100, measuredHeight())

        // Passing false jumps straight to page 1 without a smooth scroll, so the very next measure
        // already sees it as current.
        pager.setCurrentItem(1, false)

        assertEquals(300, measuredHeight())
    }
}
