package com.valbelio.itvplayer.ui.atom

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Keeps the field and the LiveData value in step; observers get it only once the post lands.
 */
fun AtomLiveText.setAndPost(liveTextWrapper: LiveTextWrapper) {
    textWrapper = liveTextWrapper
    postValue(liveTextWrapper)
}

@BindingAdapter("android:text")
internal fun TextView.text(liveData: LiveTextWrapper?) {
    // A null wrapper leaves the existing text and description untouched.
    if (liveData != null) {
        text = context.getString(liveData.stringResource, *liveData.resourceParams)
        contentDescription = context.getString(liveData.stringResource, *liveData.resourceParams)
    }
}
