/*
 * Clears an ImageView by setting resource id zero, so no drawable is shown.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.widget.ImageView

fun ImageView.clearImage() {
    setImageResource(0)
}
