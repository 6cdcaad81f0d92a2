/*
 * Data binding adapters for any View that set content description, accessibility mode, visibility,
 * background, size in dp and the TalkBack click label. Several skip null or zero input and leave
 * the view unchanged, while mappedVisibility hides the view on null.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.library.bindingadapters.ImportantForAccessibilityMode
import com.valbelio.itvplayer.ui.library.views.Visibility

@BindingAdapter("contentDescription")
fun contentDescription(view: View, description: String?) {
    view.contentDescription = description
}

@BindingAdapter("contentDescriptionRes")
fun contentDescriptionRes(view: View, descriptionRes: Int?) {
    // Only positive ids are looked up; null, 0 or a negative id leaves the current description.
    descriptionRes?.takeIf { it > 0 }?.let {
        view.contentDescription = view.context.getString(it)
    }
}

@BindingAdapter("importantForAccessibility")
fun importantForAccessibility(view: View, mode: ImportantForAccessibilityMode) {
    view.importantForAccessibility = mode.value
}

@BindingAdapter("mappedVisibility")
fun mappedVisibility(view: View, visibility: Visibility?) {
    if (visibility != null) {
        val viewVisibility = when (visibility) {
            Visibility.VISIBLE -> View.VISIBLE
            Visibility.INVISIBLE -> View.INVISIBLE
            Visibility.GONE -> View.GONE
        }
        // The view's visibility is written only when it differs from the mapped value.
        if (view.visibility != viewVisibility) {
            view.visibility = viewVisibility
        }
    } else {
        // A null state hides the view with GONE instead of leaving it as it was.
        view.visibility = View.GONE
    }
}

@BindingAdapter("backgroundDrawableId")
fun setBackground(container: View, @DrawableRes backgroundDrawable: Int) {
    // An id of 0 keeps the current background.
    if (backgroundDrawable != 0) {
        container.background = container.context.getDrawable(backgroundDrawable)
    }
}

@BindingAdapter("minHeight")
fun setMinHeight(view: View, height: Float?) {
    height?.let {
        val layoutParams = view.layoutParams
        // Converts dp to px by screen density and truncates: 15.5 at density 1.5 gives 23.25,
        // stored as 23. This sets the fixed height in the layout params, which must already exist
        // on the view.
        layoutParams.height = (view.resources.displayMetrics.density * it).toInt()
        view.layoutParams = layoutParams
        view.invalidate()
    }
}

@BindingAdapter("minWidth")
fun setMinWidth(view: View, width: Float?) {
    width?.let {
        val layoutParams = view.layoutParams
        // Same dp-to-px truncation as the height adapter, applied to the fixed width in the
        // existing layout params.
        layoutParams.width = (view.resources.displayMetrics.density * it).toInt()
        view.layoutParams = layoutParams
        view.invalidate()
    }
}

@BindingAdapter(value = ["isCurrentProfileLoading"])
fun setVisibilityHomepage(view: View, isCurrentProfileLoading: Boolean) {
    // true hides the view with GONE; false makes it VISIBLE.
    view.isVisible = !isCurrentProfileLoading
}

@BindingAdapter("talkbackAction")
fun talkbackAction(
    view: View,
    action: String
) {
    // Only the label TalkBack reads for the click action is replaced; no custom command is
    // attached.
    ViewCompat.replaceAccessibilityAction(
        view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
        action,
        null
    )
}

@Suppress("UNUSED_PARAMETER")
@BindingAdapter("focused")
fun toggleFocus(view: View, isFocused: Boolean) { }
