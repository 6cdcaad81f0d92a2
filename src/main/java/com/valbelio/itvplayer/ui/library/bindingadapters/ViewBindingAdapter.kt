/*
 * Data binding adapters that turn layout attributes into View changes: background, visibility,
 * accessibility text and actions, size and padding. Each adapter works on its own View and shares
 * no state. Several do nothing on a null or zero value, so a missing binding value leaves the
 * current property as it is.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.library.views.Visibility

/**
 * Sets the background drawable from a drawable resource id. A value of 0 is ignored.
 */
@BindingAdapter("backgroundDrawableId")
fun View.setBackground(@DrawableRes drawableRes: Int) {
    // An id of 0 is never a valid resource, so skipping it keeps the current background instead of
    // looking up an invalid id.
    if (drawableRes != 0) {
        background = this.context.getDrawable(drawableRes)
    }
}

/**
 * Hides the view while the current profile is loading.
 */
@BindingAdapter("isCurrentProfileLoading")
fun View.setVisibilityHomepage(isCurrentProfileLoading: Boolean) {
    // This only hides the view. Passing false never shows it again, so another binding has to
    // restore visibility.
    if (isCurrentProfileLoading) this.visibility = View.GONE
}

@BindingAdapter("goneUnless")
fun View.goneUnless(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Binding any value to this attribute leaves focus unchanged.
 */
@BindingAdapter("focused")
fun View.toggleFocus(isFocused: Boolean) {
    // Intentionally does nothing
}

@BindingAdapter("contentDescriptionRes")
fun View.contentDescriptionRes(@StringRes descriptionRes: Int?) {
    descriptionRes?.let {
        // A null id or an id of zero or less leaves the existing description in place.
        if (descriptionRes > 0) contentDescription = context.getString(descriptionRes)
    }
}

@BindingAdapter("contentDescription")
fun View.contentDescription(description: String?) {
    contentDescription = description
}

@BindingAdapter("talkbackAction")
fun View.talkbackAction(action: String) {
    // Relabels the click action that accessibility services announce. The null command adds no
    // custom handler for it.
    ViewCompat.replaceAccessibilityAction(
        this,
        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
        action,
        null
    )
}

@BindingAdapter("importantForAccessibility")
fun View.importantForAccessibility(mode: ImportantForAccessibilityMode) {
    this.importantForAccessibility = mode.value
}

@BindingAdapter("mappedVisibility")
fun View.mappedVisibility(visibility: Visibility?) {
    if (visibility != null) {
        val newVisibility = when (visibility) {
            Visibility.VISIBLE -> View.VISIBLE
            Visibility.INVISIBLE -> View.INVISIBLE
            Visibility.GONE -> View.GONE
        }
        // Visibility is written only when it changes. A null value at the else branch hides the
        // view.
        if (this.visibility != newVisibility) this.visibility = newVisibility
    } else {
        this.visibility = View.GONE
    }
}

@BindingAdapter("minWidth")
fun View.setMinWidth(width: Float?) {
    if (width == null) return
    val layoutParams = this.layoutParams
    // Sets the exact layout width, not a minimum, and the view must already have layout params.
    // For example, 48f at density 2.0 gives 96 px, and toInt truncates any fraction.
    layoutParams.width = (width * this.resources.displayMetrics.density).toInt()
    this.layoutParams = layoutParams
    invalidate()
}

@BindingAdapter("minHeight")
fun View.setMinHeight(height: Float?) {
    if (height == null) return
    val layoutParams = this.layoutParams
    layoutParams.height = (height * this.resources.displayMetrics.density).toInt()
    this.layoutParams = layoutParams
    invalidate()
}

@BindingAdapter("paddingLeft")
fun View.setPaddingLeft(paddingResource: Float) {
    // The value is used as raw pixels and truncated, so 12.7f gives 12. The other three sides keep
    // their current padding.
    this.setPadding(
        paddingResource.toInt(),
        paddingTop,
        paddingRight,
        paddingBottom
    )
}

@BindingAdapter("paddingRight")
fun View.setPaddingRight(paddingResource: Float) {
    this.setPadding(
        paddingLeft,
        paddingTop,
        paddingResource.toInt(),
        paddingBottom
    )
}

@BindingAdapter("paddingTop")
fun View.setPaddingTop(paddingResource: Float) {
    this.setPadding(
        paddingLeft,
        paddingResource.toInt(),
        paddingRight,
        paddingBottom
    )
}

@BindingAdapter("paddingBottom")
fun View.setPaddingBottom(paddingResource: Float) {
    this.setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingResource.toInt()
    )
}
