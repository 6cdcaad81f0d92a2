/*
 * Toolbar and system-UI helpers for AppCompatActivity. Both toolbar setups first install the
 * Toolbar as the support action bar, because the title and up-button calls go through
 * supportActionBar. They then hide the logo view, but only if the layout contains
 * toolbarLogoImageView.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.valbelio.itvplayer.ui.R

fun AppCompatActivity.setToStickyImmersiveMode() {
    // Hides the status and navigation bars and lays content out beneath them; sticky immersive
    // hides the bars again after the user swipes them in.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun AppCompatActivity.setUpHubPlusToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    // The logo is hidden only when supportActionBar is non-null, though the action bar itself is
    // not otherwise used here.
    supportActionBar?.run {
        toolbar.findViewById<View>(R.id.toolbarLogoImageView)?.visibility = View.GONE
    }
}

fun AppCompatActivity.setUpToolbar(
    toolbar: Toolbar,
    isUpButtonEnabled: Boolean = true,
    @StringRes title: Int = 0
) {
    setSupportActionBar(toolbar)
    supportActionBar?.run {
        // Hide the logo if a title is set.
        if (title != 0) {
            toolbar.findViewById<View>(R.id.toolbarLogoImageView)?.visibility = View.GONE
            setDisplayShowTitleEnabled(true)
            setTitle(title)
        } else {
            setDisplayShowTitleEnabled(false)
        }

        setDisplayHomeAsUpEnabled(isUpButtonEnabled)
    }
}
