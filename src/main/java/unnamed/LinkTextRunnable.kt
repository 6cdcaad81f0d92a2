package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import com.valbelio.itvplayer.ui.library.spans.CallbackLink
import com.valbelio.itvplayer.ui.library.spans.ITVClickableSpan

/**
 * Shows [text] in [textView] with the first case-insensitive match of each link's text made
 * clickable (and bold when [withLinkStyleSpan]); a link whose text is absent is skipped.
 */
class LinkTextRunnable(
    private val textView: TextView,
    private val text: String,
    private val withLinkStyleSpan: Boolean,
    private val links: Array<out CallbackLink>,
) : Runnable {
    override fun run() {
        val spannable = SpannableString(text)
        links.forEach {
            val linkText = textView.context.getString(it.stringResource)
            val start = text.indexOf(linkText, ignoreCase = true)
            if (start > -1) {
                val end = start + linkText.length
                spannable.setSpan(ITVClickableSpan(it.callback), start, end, 0)
                if (withLinkStyleSpan) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
            }
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannable
    }
}
