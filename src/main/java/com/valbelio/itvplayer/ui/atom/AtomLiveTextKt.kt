/*
 * Keeps an AtomLiveText's stored wrapper matched to its posted value and binds wrappers to
 * TextViews as resolved strings.
 */
package com.valbelio.itvplayer.ui.atom

import android.widget.TextView
import androidx.databinding.BindingAdapter

fun AtomLiveText.setAndPost(liveTextWrapper: LiveTextWrapper) {
    textWrapper = liveTextWrapper
    // postValue delivers later on the main thread, so textWrapper changes before observers see the
    // value.
    postValue(liveTextWrapper)
}

@BindingAdapter("android:text")
internal fun TextView.text(liveData: LiveTextWrapper?) {
    // A null wrapper leaves the current text untouched.
    if (liveData != null) {
        // The single optional parameter fills the string's placeholder when present.
        val liveText = liveData.resourceParams?.let { context.getString(liveData.stringResource, it) }
            ?: context.getString(liveData.stringResource)
        text = liveText
        contentDescription = liveText
    }
}
