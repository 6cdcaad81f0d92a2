/*
 * Lets layouts set a ProgressLine's progress colour from an already resolved colour int.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.library.views.ProgressLine

@BindingAdapter("progressColor")
fun ProgressLine.setProgressColorInt(@ColorInt progressColor: Int) {
    this.setProgressColor(progressColor)
}
