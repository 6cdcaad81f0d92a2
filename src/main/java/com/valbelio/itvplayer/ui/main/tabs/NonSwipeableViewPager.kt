/*
 * A ViewPager that ignores swipes and arrow keys, so its page changes only when code sets it, for
 * example through setCurrentItem.
 */
package com.valbelio.itvplayer.ui.main.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }

    /**
     * Returning false also declines touches that land on the pager itself.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    // blocks keyboard navigation between pages
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }
}
