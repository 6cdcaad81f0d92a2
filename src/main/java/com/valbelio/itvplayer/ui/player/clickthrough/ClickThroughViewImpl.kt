/*
 * A view that inflates the click-through layout into itself and lets its presenter show it, hide
 * it, or set its title text. It starts and returns to INVISIBLE rather than GONE, so it keeps its
 * layout space while hidden.
 */
package com.valbelio.itvplayer.ui.player.clickthrough

import air.ITVMobilePlayer.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import wx.ClickThroughPresenter
import wx.ClickThroughView

/**
 * The default visibility for the Click Through View.
 */
private const val DEFAULT_VISIBILITY = View.INVISIBLE

class ClickThroughViewImpl(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), ClickThroughView {

    lateinit var clickThroughPresenter: ClickThroughPresenter

    private lateinit var clickThroughTitle: TextView

    init {
        // The title view can only be looked up after the layout is inflated into this view, so
        // these two steps must stay in this order.
        inflate(context, R.layout.player_click_through, this)
        clickThroughTitle = findViewById(R.id.click_through_title)
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun hide() {
        // Hiding restores the default INVISIBLE state, not GONE.
        visibility = DEFAULT_VISIBILITY
    }

    override fun setClickThroughTitle(text: String) {
        clickThroughTitle.text = text
    }
}
