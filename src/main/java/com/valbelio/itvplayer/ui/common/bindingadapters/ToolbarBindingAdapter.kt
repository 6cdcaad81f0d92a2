/*
 * Binding adapter that attaches a click listener to the ImageView showing the toolbar's logo.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.databinding.BindingAdapter

@BindingAdapter("logoClickListener")
fun Toolbar.setLogoClickListener(listener: View.OnClickListener?) {
    if (listener != null) {
        // Uses the first ImageView child whose drawable equals the toolbar logo. If no child
        // matches, or the listener is null, nothing is set.
        children.firstOrNull { it is ImageView && it.drawable == this.logo }?.setOnClickListener(listener)
    }
}
