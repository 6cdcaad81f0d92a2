/*
 * Declares how snackbars are requested: each message comes as a string resource id or as literal
 * text, optionally with an action label and callback, and every overload defaults its duration to
 * SNACKBAR_DURATION.
 */
package com.valbelio.itvplayer.ui.snackbar

import androidx.annotation.StringRes

interface SnackbarNavigator {

    fun displaySnackbar(@StringRes textRes: Int, duration: Int = SNACKBAR_DURATION)
    fun displaySnackbar(
        @StringRes textRes: Int,
        @StringRes actionTextRes: Int?,
        callback: (() -> Unit)?,
        duration: Int = SNACKBAR_DURATION
    )
    fun displaySnackbar(text: String, duration: Int = SNACKBAR_DURATION)
    fun displaySnackbar(
        text: String,
        actionText: String?,
        callback: (() -> Unit)?,
        duration: Int = SNACKBAR_DURATION
    )

    companion object {
        const val SNACKBAR_DURATION = 0
    }
}
