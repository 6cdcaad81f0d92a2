/*
 * A ScrollView whose scrollbar stays drawn, since every constructor turns fading off, and which
 * never intercepts its children's touch events.
 */
package com.lorveren.browser_sdk.views.popup.consent.tabs.vendor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class AlwaysVisibleScrollbarScrollView : ScrollView {

    constructor(context: Context) : super(context) {
        this.isScrollbarFadingEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.isScrollbarFadingEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.isScrollbarFadingEnabled = false
    }

    /**
     * Returning false means this view never steals a gesture from a child; touches a child leaves
     * unconsumed still reach this view's own scrolling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
