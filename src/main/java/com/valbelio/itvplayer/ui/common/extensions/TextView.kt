package com.valbelio.itvplayer.ui.common.extensions

import android.os.Handler
import android.widget.TextView
import androidx.annotation.StringRes
import com.valbelio.itvplayer.ui.library.spans.CallbackLink
import unnamed.LinkTextRunnable

/**
 * Sets some links in a String resource and make them clickable.
 *
 * @param textId String resource of the base text without links.
 * @param links Variadic array of links to set on top of regular text.
 */
fun TextView.setLinkInText(
    @StringRes textId: Int,
    withLinkStyleSpan: Boolean,
    vararg links: CallbackLink
) {
    setLinkInText(context.getString(textId), withLinkStyleSpan, *links)
}

fun TextView.setLinkInText(@StringRes textId: Int, vararg links: CallbackLink) {
    // Applies the link style span by default.
    setLinkInText(textId, true, *links)
}

fun TextView.setLinkInText(
    regularText: String,
    withLinkStyleSpan: Boolean,
    vararg links: CallbackLink
) {
    // Posting defers link setup until the current message finishes. The no-argument Handler binds
    // to the calling thread's Looper and throws if there is none.
    Handler().post(LinkTextRunnable(this, regularText, withLinkStyleSpan, links))
}
