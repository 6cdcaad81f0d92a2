/*
 * Binding adapters for TextView covering compound drawables and their tints, font choice, colours,
 * and text from strings or resources. They also set a content description adjusted for screen
 * readers.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat
import com.valbelio.itvplayer.ui.library.font.FontType

@BindingAdapter("backgroundDrawable")
fun backgroundDrawable(textView: TextView, @DrawableRes drawableResource: Int) {
    textView.setBackgroundResource(drawableResource)
}

@BindingAdapter("contentDescription")
fun TextView.contentDescription(contentDescription: String?) {
    this.contentDescription = contentDescription
}

/**
 * Only BOLD gets the bold font; REGULAR, MEDIUM and null all map to the regular font.
 */
fun getFont(fontName: FontType?, context: Context) = when (fontName) {
    FontType.BOLD -> ResourcesCompat.getFont(context, R.font.itv_display_sans_bold)
    FontType.REGULAR, FontType.MEDIUM, null -> ResourcesCompat.getFont(context, R.font.itv_display_sans_regular)
}

@BindingAdapter("setLeftDrawable")
fun TextView.setLeftDrawable(@DrawableRes drawable: Int) {
    // The zeros clear the other three sides, so this replaces any top, right or bottom drawable
    // set earlier.
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

@BindingAdapter("setLeftDrawableTint")
fun TextView.setLeftDrawableTint(@ColorInt color: Int?) {
    color?.let {
        // Index 0 is the left drawable. mutate keeps the tint from spreading to other users of the
        // same drawable resource.
        compoundDrawables[0]?.mutate()?.setTint(color)
    }
}

@BindingAdapter("setRightDrawable")
fun TextView.setRightDrawable(@DrawableRes drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
}

@BindingAdapter("setRightDrawableTint")
fun TextView.setRightDrawableTint(@ColorInt color: Int?) {
    color?.let {
        // Index 2 is the right drawable.
        compoundDrawables[2]?.mutate()?.setTint(color)
    }
}

@BindingAdapter("fontType")
fun TextView.setTypefaceFromFontType(fontName: FontType?) {
    typeface = getFont(fontName, context)
}

@BindingAdapter("android:text", "android:contentDescription", requireAll = false)
fun TextView.text(text: String?, contentDescription: String?) {
    this.text = text
    // An explicit description wins; otherwise the text is reused. Either way, every occurrence of
    // the itv string is replaced with its talkback variant, and the description stays null only
    // when both inputs are null.
    this.contentDescription = (contentDescription.takeIf { it != null } ?: text)
        ?.replace(
            context.getString(R.string.itv),
            context.getString(R.string.talkback_itv)
        )
}

@BindingAdapter("android:textColor")
fun TextView.textColor(@ColorRes textColorResource: Int) {
    this.setTextColor(this.context.getColorCompat(textColorResource))
}

@BindingAdapter("withColor")
fun TextView.withColor(@ColorInt color: Int?) {
    color?.also { setTextColor(it) }
}

@BindingAdapter("stringRes")
fun TextView.text(@StringRes stringRes: Int) {
    // Zero is never a valid resource ID, so the existing text is left unchanged.
    if (stringRes == 0) return
    this.text = context.getString(stringRes)
}
