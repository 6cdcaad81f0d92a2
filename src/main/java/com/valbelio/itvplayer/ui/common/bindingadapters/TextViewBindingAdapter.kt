/*
 * Data binding adapters that set a TextView's background, left drawable, text colour, text and
 * spoken description from layout attributes. The android:text adapter builds the description from
 * either bound attribute and rewrites one app string for TalkBack.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.core.ui.extensions.getColorCompat
import com.valbelio.itvplayer.ui.R

@BindingAdapter("backgroundDrawable")
fun backgroundDrawable(view: TextView, @DrawableRes backgroundDrawable: Int) {
    view.setBackgroundResource(backgroundDrawable)
}

@BindingAdapter("contentDescription")
fun contentDescription(view: TextView, description: String?) {
    view.contentDescription = description
}

@BindingAdapter("setLeftDrawable")
fun setLeftDrawable(view: TextView, leftDrawable: Int) {
    // Only the left slot gets a drawable; the zeros clear any top, right or bottom drawable, and
    // bounds come from the drawable's own size.
    view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
}

@BindingAdapter("android:text", "android:contentDescription", requireAll = false)
fun text(textView: TextView, text: String?, description: String?) {
    textView.text = text
    // requireAll = false lets either attribute be bound alone. With text set and no description,
    // the description is the text with each R.string.itv occurrence replaced by
    // R.string.talkback_itv; when both are null it becomes null.
    textView.contentDescription =
        (description ?: text)?.replace(
            textView.context.getString(R.string.itv),
            textView.context.getString(R.string.talkback_itv)
        )
}

@BindingAdapter("android:textColor")
fun textColor(textView: TextView, @ColorRes textColorResource: Int) {
    textView.setTextColor(textView.context.getColorCompat(textColorResource))
}

@BindingAdapter("withColor")
fun withColor(textView: TextView, color: Int?) {
    // A null colour leaves the current text colour unchanged.
    color?.let {
        textView.setTextColor(it)
    }
}

@BindingAdapter("stringRes")
fun text(textView: TextView, @StringRes stringRes: Int) {
    // 0 is never a valid resource id, so existing text is left as it is.
    if (stringRes == 0) return
    textView.text = textView.context.getString(stringRes)
}
