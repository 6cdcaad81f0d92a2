package com.valbelio.itvplayer.ui.dialogs.cookiepolicy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import javax.inject.Inject

/**
 * Helper class to style the Cookies Policy dialog messages. It currently allows to stile any
 * text with hyperlinks on it
 *
 * @param[context] The context needed to get the localization
 */
class CookiesPolicyTextStyle @Inject constructor(private val context: Context) {

    /**
     * Helper method to create a hyperlink span which executes a callback when clicked
     *
     * @param[clickCallback] What to do when the link is clicked
     */
    fun createHyperlinkSpan(clickCallback: () -> Unit) =
        object : ClickableSpan() {

            override fun onClick(widget: View) {
                clickCallback.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour that super applies but removes the underline, so the links
                // read as coloured text only.
                ds.isUnderlineText = false
            }
        }

    /**
     * Method to style the text which places some hyperlinks
     *
     * @param[textRes] The resource id for the text to format
     * @param[hyperlinks] A vararg of hyperlinks to be formatted. Iis a pair of the resource id and
     * the callback to execute when the hyperlink is clicked
     *
     * @return A styled SpannableString with the link(s) formatted according to the passed
     * parameters
     */
    fun styleTextWithHyperLink(
        textRes: Int,
        vararg hyperlinks: Pair<Int, () -> Unit>
    ): Spannable {
        // Generate the string for the link
        val hyperlinksString = hyperlinks.map { context.getString(it.first) }
        // The link texts are passed as format arguments in the same order as the vararg, so the
        // text resource must take one placeholder per link.
        var hyperlinksText = SpannableString(context.getString(textRes, *hyperlinksString.toTypedArray()))

        // place the hyperlinks with the callbacks provided
        hyperlinks.forEach {
            val hyperlinkString = context.getString(it.first)
            val hyperlinkSpan = createHyperlinkSpan(it.second)

            // Each link text must appear in the formatted text. Only its first occurrence gets the
            // span, so two links with the same text both land on the first match.
            hyperlinksText.setSpan(
                hyperlinkSpan,
                hyperlinksText.indexOf(hyperlinkString),
                hyperlinksText.indexOf(hyperlinkString) + hyperlinkString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return hyperlinksText
    }
}
