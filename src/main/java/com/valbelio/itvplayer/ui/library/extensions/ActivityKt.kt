/*
 * Extension functions on Activity that find the content root, show or hide the keyboard, finish
 * the screen and show Snackbars. Both Snackbar builders attach to getRootView, so they need
 * setContentView to have run first. Each Snackbar is shown right away and returned, so the caller
 * can dismiss it later or add more callbacks.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.valbelio.itvplayer.ui.R
import com.google.android.material.snackbar.Snackbar

/** Return the root view of an Activity. */
fun Activity.getRootView(): View {
    // Takes the first child of the android.R.id.content frame, which is the layout set by
    // setContentView; before that the frame has no child.
    return (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
}

/**
 * When no view has focus, a new View built on this Activity is used instead, so the View-level
 * call still runs.
 */
fun Activity.hideKeyboard() {
    (
        currentFocus ?: View(this)
    ).hideKeyboard()
}

fun Activity.showKeyboard() {
    (
        currentFocus ?: View(this)
    ).showKeyboard()
}

fun Activity.closeActivity() {
    finish()
}

fun Activity.showSnackbar(
    @StringRes resId: Int,
    duration: Int,
    dismissCallback: (() -> Unit)? = null,
    @StringRes actionResId: Int? = null,
    actionCallback: (() -> Unit)? = null
): Snackbar {

    return Snackbar.make(getRootView(), resId, duration).apply {
        dismissCallback?.run {
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // this@run is the dismissCallback lambda; it runs on every dismissal, whether
                    // by timeout, swipe, action tap or code.
                    this@run()
                }
            })
        }
        actionResId?.run {
            // The action is added only when both actionResId and actionCallback are non-null; if
            // only one is given, it is ignored.
            actionCallback?.let { callback -> setAction(actionResId) { callback() } }
        }
        show()
    }
}

fun Activity.showSnackbarDismissible(
    @StringRes resId: Int,
    dismissCallback: (() -> Unit)? = null
): Snackbar {

    // LENGTH_INDEFINITE keeps the bar up until the Dismiss action or code closes it, and either
    // way dismissCallback runs.
    return Snackbar.make(getRootView(), resId, Snackbar.LENGTH_INDEFINITE).apply {
        dismissCallback?.run {
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    this@run()
                }
            })
        }
        setAction(R.string.dismiss) {
            this.dismiss()
        }
        show()
    }
}
