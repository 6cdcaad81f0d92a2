/*
 * Shows the Cast introductory overlay over the media route menu item a single time, then reports
 * completion through the callback, either right away or when the overlay is dismissed.
 */
package com.valbelio.itvplayer.ui.common.introductions.steps

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.MenuItem
import com.valbelio.itvplayer.ui.R
import com.google.android.gms.cast.framework.IntroductoryOverlay

class CastIntroductionStep(
        private val activity: Activity,
        private val mediaRouteMenuItem: MenuItem
) : IntroductionStep() {

    override fun display(callback: () -> Unit) {
        if (hasOverlayBeenShown()) {
            callback.invoke()
        } else {
            // Handler() binds to the calling thread's looper, so display must run on a looper
            // thread, and the overlay is built on a later pass of that looper.
            Handler().post({
                IntroductoryOverlay.Builder(activity, mediaRouteMenuItem)
                        .setOverlayColor(R.color.cast_intro_overlay_background_color)
                        .setTitleText(R.string.intro_overlay_text)
                        .setOnOverlayDismissedListener(callback)
                        .setSingleTime()
                        .build()
                        .show()
            })
        }
    }

    // Asks the Cast framework whether the single-time overlay was already shown
    @SuppressLint("RestrictedApi")
    private fun hasOverlayBeenShown(): Boolean {
        return IntroductoryOverlay.zza.zze(activity)
    }
}
