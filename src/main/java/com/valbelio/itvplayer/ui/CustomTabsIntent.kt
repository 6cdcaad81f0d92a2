package com.valbelio.itvplayer.ui

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Helper object for creating the [androidx.browser.customtabs.CustomTabsIntent].
 */
object CustomTabsIntent {
    /**
     * Creates a CustomTabsIntent with some default values.
     * @param context which is used to inject resources into the [androidx.browser.customtabs.CustomTabsIntent].
     * @param builder the builder the defaults are set on.
     */
    fun createCustomTabsIntent(
        context: Context,
        // The builder is written with its full package name because this object's own name is the
        // same as the androidx class.
        builder: androidx.browser.customtabs.CustomTabsIntent.Builder = androidx.browser.customtabs.CustomTabsIntent.Builder(),
    ): androidx.browser.customtabs.CustomTabsIntent {
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.background_primary))
        builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.text_primary))
        // Start and exit use the same animation pair, so a tab opens and closes with the same
        // slide.
        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        return builder.build()
    }
}
