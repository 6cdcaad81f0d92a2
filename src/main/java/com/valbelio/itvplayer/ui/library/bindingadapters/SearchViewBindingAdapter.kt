/*
 * Binds a SearchView's activated state to a boolean.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import android.widget.SearchView
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.library.extensions.activate

@BindingAdapter("searchActivated")
fun SearchView.activateSearch(activated: Boolean) {
    // Skips activate when the state already matches, avoiding redundant calls.
    if (isActivated != activated) {
        activate(activated)
    }
}
