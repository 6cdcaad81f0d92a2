/*
 * Binds a drawable resource id to a ProgressBar's progress drawable.
 */
package com.valbelio.itvplayer.ui.atom

import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("android:progressDrawable")
internal fun ProgressBar.progressDrawable(@DrawableRes drawableRes: Int) {
    // Zero is never a valid resource id, so it keeps the current drawable.
    if (drawableRes != 0) {
        progressDrawable = context.getDrawable(drawableRes)
    }
}
