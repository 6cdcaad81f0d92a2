/*
 * Shows or clears a TextInputLayout error, enabling error display only while a message is set;
 * toggleError clears it on a null resource id.
 */
package com.valbelio.itvplayer.ui.library.extensions

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.showError(@StringRes errorResId: Int) {
    isErrorEnabled = true
    error = context.getString(errorResId)
}

fun TextInputLayout.hideError() {
    isErrorEnabled = false
    error = null
}

fun TextInputLayout.toggleError(@StringRes errorResId: Int?) {
    if (errorResId == null) hideError() else showError(errorResId)
}
