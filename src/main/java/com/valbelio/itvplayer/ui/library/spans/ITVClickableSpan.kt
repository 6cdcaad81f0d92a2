package com.valbelio.itvplayer.ui.library.spans

import android.text.style.ClickableSpan
import android.view.View

/** A clickable stretch of text that runs [callback] when tapped. */
class ITVClickableSpan(private val callback: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = callback()
}
