package com.valbelio.itvplayer.ui.main.episodepage.views

import air.ITVMobilePlayer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PagePositionObservable(initialValue: Int, private val pager: DynamicHeightViewPager2) :
    ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Index 0 is ViewPager2's internal RecyclerView. If the page has no view holder yet,
        // nothing changes.
        with(pager) {
            ((viewPager?.getChildAt(0) as? RecyclerView)?.F(newValue)?.itemView)?.let { view ->
                if (originalHeight == null) {
                    // Keep the original height of page as set in XML, so we can use it to calculate new height
                    originalHeight = layoutParams.height
                }

                // The original height is recorded once, so later pages can grow the pager back up
                // to it.
                originalHeight?.let { oh ->
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        if (context.resources.getBoolean(R.bool.isOnPhone)) {
                            // On phones the page is measured unbounded, then capped below by min.
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        } else {
                            View.MeasureSpec.makeMeasureSpec(oh, View.MeasureSpec.AT_MOST)
                        },
                    )
                    // Resize the pager to the selected page's height, capped at the original height
                    if (layoutParams.height != view.measuredHeight) {
                        // For example, an original height of 600 and a page measuring 420 give
                        // 420. A later page measuring 800 gives 600.
                        layoutParams.height = min(oh, view.measuredHeight)
                        requestLayout()
                    }
                }
            }
        }
    }
}
