package com.valbelio.itvplayer.ui.dialogs.cookiepolicy

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.valbelio.itvplayer.ui.common.spans.ITVClickableSpan

object TextViewHyperlinkUtils {

    /**
     * Adds target hyperlinks to a TextView
     *
     * @param textView view that shows the text
     * @param textRes description text string
     * @param hyperlinks Pair of String resource id of hyperlink and action for it
     */
    fun setUpTextViewWithHyperLink(
        textView: TextView,
        @StringRes textRes: Int,
        vararg hyperlinks: Pair<Int, () -> Unit>
    ) {
        // Link texts become the format arguments of textRes, so textRes needs one placeholder per
        // link, in the same order.
        val links = hyperlinks.map { textView.context.getString(it.first) }.toTypedArray()
        val string = textView.context.getString(textRes, *links)

        val spannable = SpannableString(string)

        hyperlinks.forEach { hyperLink ->

            val link = textView.context.getString(hyperLink.first)
            val span = ITVClickableSpan(hyperLink.second)

            // Spans the first match only. For example, "See %1$s." with "privacy info" gives the
            // span 4 to 16. If the link text is missing, indexOf returns -1 and setSpan throws.
            spannable.setSpan(
                span,
                string.indexOf(link), string.indexOf(link) + link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Lets accessibility services activate the clickable spans.
        ViewCompat.enableAccessibleClickableSpanSupport(textView)
        textView.text = spannable
        // Clicks on the spans only fire with a LinkMovementMethod set.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
