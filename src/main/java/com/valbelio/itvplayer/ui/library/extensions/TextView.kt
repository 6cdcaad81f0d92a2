/*
 * Adds TextView helpers that style or link parts of a plain string: each helper finds the first
 * case-insensitive match of each given substring and attaches a span over it. The link path
 * resolves a string resource if needed, then defers to a posted block. That block reads each
 * CallbackLink's string resource, attaches an ITVClickableSpan and, optionally, a style span. It
 * then switches the movement method so that taps reach those spans. The bold, white and colored
 * helpers share one span builder that pairs the display font with a theme colour attribute, and
 * they apply a wrapped copy per match. HTML text is parsed with the Html overload that the running
 * API level supports.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.spans.CallbackLink
import com.valbelio.itvplayer.ui.library.spans.ITVClickableSpan
import com.valbelio.itvplayer.ui.library.spans.ITVTextStyleSpan

/**
 * [TextView] extensions
 */

/**
 * Sets the left static drawable on TextView.
 */
fun TextView.setLeftDrawable(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

/**
 * Hides the keyboard and calls [listener] when the IME action is
 * unspecified or "done".
 */
fun TextView.setKeyboardEnter(listener: () -> Unit) {
    // Returning true consumes the action; every other IME action returns false, so the framework's
    // default handling still applies.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
            // The keyboard is hidden and focus cleared before the listener runs, so the listener
            // sees the view unfocused.
            hideKeyboard()
            listener()
            true
        } else {
            false
        }
    }
}

/**
 * Data binding adapter for the "html" attribute; a null string clears the text instead of leaving
 * the previous value in place.
 */
@BindingAdapter("html")
fun TextView.setHtmlText(html: String?) {
    val  htmlAsSpanned = html?.let {
        // On API 24 and up the two-argument overload is called with FROM_HTML_MODE_LEGACY; older
        // devices only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(it)
        }
    }

    text = htmlAsSpanned ?: ""
}
/**
 * Makes the text of each [CallbackLink], found case-insensitively in the
 * string [textId], clickable and styled as a link.
 */
fun TextView.setLinkInText(@StringRes textId: Int, vararg links: CallbackLink) {
    // Same as passing withLinkStyleSpan = true, so the links also get the accent style.
    setLinkInText(textId, true, *links)
}

fun TextView.setLinkInText(text: String, vararg links: CallbackLink) {
    setLinkInText(text, true, *links)
}

fun TextView.setBoldInText(regularText: String, vararg boldTexts: String) {
    // The "bold" text here uses the accent-coloured link style, not the primary colour.
    setBoldInText(regularText, createLinkStyleSpan(), *boldTexts)
}

fun TextView.setBoldWhiteInText(regularText: String, vararg boldTexts: String) {
    // Uses the primary theme colour with a bold fallback typeface.
    setBoldInText(regularText, createWhiteBoldStyleSpan(), *boldTexts)
}

fun TextView.setWhiteInText(regularText: String, vararg boldTexts: String) {
    // Applies the regular-weight primary-colour span through setColorInText.
    setColorInText(regularText, createWhiteStyleSpan(), *boldTexts)
}

/**
 * Makes the text of each [CallbackLink], found case-insensitively in the
 * string [textId], clickable; the link style is only applied when
 * [withLinkStyleSpan] is set.
 */
fun TextView.setLinkInText(@StringRes textId: Int, withLinkStyleSpan: Boolean, vararg links: CallbackLink) {
    val text = context.getString(textId)
    setLinkInText(text, withLinkStyleSpan, *links)
}

fun TextView.setLinkInText(
    regularText: String,
    withLinkStyleSpan: Boolean,
    vararg links: CallbackLink
) {

    // The spans are built and set in a later pass of the message queue
    Handler().post {
        val spannable = SpannableString(regularText)

        links.forEach {
            val linkText = context.getString(it.stringResource)
            // Only the first match of each link text is used. For example, in "Read the Terms and
            // terms" the link "terms" gets start 9 and end 14.
            val start = regularText.indexOf(linkText, ignoreCase = true)
            // A link whose text is absent from the string is skipped without error.
            if (start > -1) {
                val end = start + linkText.length

                spannable.setSpan(
                    ITVClickableSpan(it.callback),
                    start,
                    end,
                    0
                )

                // The clickable span is attached regardless, so a link stays tappable even when it
                // is not visually styled.
                if (withLinkStyleSpan) {
                    spannable.setSpan(
                        createLinkStyleSpan(),
                        start,
                        end,
                        0
                    )
                }
            }
        }

        // LinkMovementMethod is what routes touch events on the text to the clickable spans;
        // without it the spans would not respond.
        movementMethod = LinkMovementMethod.getInstance()
        text = spannable
    }
}

private fun TextView.createLinkStyleSpan(): ITVTextStyleSpan {
    // Both the accent and the white-bold styles use the bold fallback when the font cannot be
    // loaded.
    return createStyleSpan(R.attr.textColorAccent)
}

private fun TextView.createWhiteStyleSpan(): ITVTextStyleSpan {
    return createStyleSpanRegular(R.attr.textColorPrimary)
}

private fun TextView.createWhiteBoldStyleSpan(): ITVTextStyleSpan {
    return createStyleSpan(R.attr.textColorPrimary)
}

/**
 * Create a style with the theme color of [attribute], falling back to a bold typeface
 */
private fun TextView.createStyleSpan(@AttrRes attribute: Int): ITVTextStyleSpan {
    // Both span builders load the same display font. They differ only in the fallback used when
    // getFont returns null: DEFAULT_BOLD here, DEFAULT in the regular variant.
    val boldTypeface = ResourcesCompat.getFont(context, R.font.itv_display_sans_regular)
        ?: Typeface.DEFAULT_BOLD

    val textColor =
        getThemeColor(context, attribute)

    return ITVTextStyleSpan(boldTypeface, textColor)
}

private fun TextView.createStyleSpanRegular(@AttrRes attribute: Int): ITVTextStyleSpan {
    val boldTypeface = ResourcesCompat.getFont(context, R.font.itv_display_sans_regular)
        ?: Typeface.DEFAULT

    val textColor =
        getThemeColor(context, attribute)

    return ITVTextStyleSpan(boldTypeface, textColor)
}

/**
 * Unlike setLinkInText, this runs synchronously and makes nothing clickable.
 */
fun TextView.setColorInText(regularText: String, span: ITVTextStyleSpan, vararg coloredTexts: String) {

    val spannable = SpannableString(regularText)

    coloredTexts.forEach {
        // Each string gets at most one span, at its first case-insensitive match; strings that are
        // not found are skipped.
        val start = regularText.indexOf(it, ignoreCase = true)
        if (start > -1) {
            spannable.setSpan(
                CharacterStyle.wrap(span),
                start,
                start + it.length,
                0
            )
        }
    }
    text = spannable
}

/**
 * Same matching and wrapping as setColorInText, with the caller choosing the bold span.
 */
fun TextView.setBoldInText(regularText: String, span: ITVTextStyleSpan, vararg boldTexts: String) {

    val spannable = SpannableString(regularText)

    boldTexts.forEach {
        val start = regularText.indexOf(it, ignoreCase = true)
        if (start > -1) {
            spannable.setSpan(
                CharacterStyle.wrap(span),
                start,
                start + it.length,
                0
            )
        }
    }
    text = spannable
}
