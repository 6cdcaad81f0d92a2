/*
 * Sizes popups from the current display metrics. getScreenType converts the pixel height to dp and
 * places it in a bucket, and the popup methods branch on that bucket. autoCouponPopupHeight takes
 * a fraction of the raw pixel height through getHeight. getDefaultPopupContainerHeight converts a
 * fixed dp value with toPx.
 */
package com.lorveren.coreSdk.helpers

import android.content.Context
import android.content.res.Resources
import android.view.ViewConfiguration

class ScreenUtil(private val context: Context) {
    /**
     * Read once at construction; hasPermanentMenuKey reports whether the device has a hardware
     * menu key.
     */
    val hasNav = ViewConfiguration.get(context).hasPermanentMenuKey()

    fun autoCouponPopupHeight() : Int {
        return  when(getScreenType()) {
            // Smaller screens get a larger share: a 1000 px SMALL screen gives 580 px.
            ScreenHeightType.SMALL -> getHeight(0.58)
            ScreenHeightType.NORMAL -> getHeight(0.53)
            ScreenHeightType.LONG -> getHeight(0.5)
            ScreenHeightType.XLONG -> getHeight(0.5)
        }
    }

    fun getDefaultPopupContainerHeight(earthMarkScoring : Boolean) =
        when (getScreenType()) {
            // Every bucket yields the same value, so only the flag changes it: 200 versus 170.
            ScreenHeightType.SMALL -> { toPx(if(earthMarkScoring) 200 else 170,context) }
            ScreenHeightType.NORMAL -> {toPx(if(earthMarkScoring) 200 else 170,context) }
            ScreenHeightType.LONG ->  toPx(if(earthMarkScoring) 200 else 170,context)
            ScreenHeightType.XLONG -> toPx(if(earthMarkScoring) 200 else 170,context)
        }

    fun getHeight(ratio: Double): Int {
        val screenHeight = context.resources.displayMetrics.heightPixels
        return (screenHeight * ratio).toInt()
    }

    fun getScreenType(): ScreenHeightType {
        val screenHeight = context.resources.displayMetrics.heightPixels
        val density = context.resources.displayMetrics.density
        // For example, 1920 px at density 3.0 is 640 dp, which falls in NORMAL.
        val dpHeight = screenHeight / density
        return when {
            dpHeight < 600f -> ScreenHeightType.SMALL
            dpHeight < 720f -> ScreenHeightType.NORMAL
            dpHeight < 960f -> ScreenHeightType.LONG
            else -> ScreenHeightType.XLONG
        }
    }

    companion object {
        fun getNavBarHeight(): Int {
            val resources: Resources = Resources.getSystem()
            // Looks up the platform dimension by name; an id of 0 means it was not found, so 0 is
            // returned.
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
        }
    }
}
