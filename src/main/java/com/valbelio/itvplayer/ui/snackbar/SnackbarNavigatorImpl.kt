/*
 * Shows Material snackbars on the root view of the activity passed to the constructor. The
 * resource-id overloads resolve their strings with activity.getString and the text-only overload
 * fills in null action parts. Every call therefore ends in the full text overload, which alone
 * builds the Snackbar, tints it with R.color.itv_grey and R.color.white, attaches the action and
 * shows it.
 */
package com.valbelio.itvplayer.ui.snackbar

import android.app.Activity
import androidx.annotation.StringRes
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat
import com.valbelio.itvplayer.ui.library.extensions.getRootView
import com.google.android.material.snackbar.Snackbar

class SnackbarNavigatorImpl(
    private val activity: Activity
) : SnackbarNavigator {

    override fun displaySnackbar(@StringRes textRes: Int, duration: Int) {
        val text = activity.getString(textRes)
        displaySnackbar(text, duration)
    }

    override fun displaySnackbar(text: String, duration: Int) {
        displaySnackbar(text, null, null, duration)
    }

    override fun displaySnackbar(
        @StringRes textRes: Int,
        @StringRes actionTextRes: Int?,
        callback: (() -> Unit)?,
        duration: Int
    ) {
        // A null actionTextRes is never resolved, so the full overload receives a null action
        // label.
        val actionText = actionTextRes?.let { activity.getString(actionTextRes) }
        val text = activity.getString(textRes)
        displaySnackbar(text, actionText, callback, duration)
    }

    override fun displaySnackbar(
        text: String,
        actionText: String?,
        callback: (() -> Unit)?,
        duration: Int
    ) {
        // The click listener is attached even when callback is null, and the safe call then makes
        // a tap a no-op.
        Snackbar.make(activity.getRootView(), text, duration)
            .setBackgroundTint(activity.getColorCompat(R.color.itv_grey))
            .setActionTextColor(activity.getColorCompat(R.color.white))
            .setAction(actionText) { callback?.invoke() }
            .show()
    }
}
