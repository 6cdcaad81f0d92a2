package com.valbelio.itvplayer.ui.common.views.common

import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * Progress is mutable and part of equals and hashCode, so changing it alters equality of an
 * instance already held in a hash collection.
 */
data class ProgressIndicator (
    var progress: Int,
    val drawableRes: Int
)

@BindingAdapter("android:progressDrawable")
fun ProgressBar.progressDrawable(@DrawableRes drawableRes: Int) {
    // Zero is no resource id, so it keeps the current drawable.
    if (drawableRes != 0) {
        progressDrawable = context.getDrawable(drawableRes)
    }
}
