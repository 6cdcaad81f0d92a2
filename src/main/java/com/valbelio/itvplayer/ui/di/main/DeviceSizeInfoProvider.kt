/*
 * Answers layout questions for an activity by combining the size class reported by
 * DeviceSizeProvider with the activity's current orientation.
 */
package com.valbelio.itvplayer.ui.di.main

import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider

import javax.inject.Inject

class DeviceSizeInfoProvider @Inject constructor(
    private val activity: AppCompatActivity,
    private val deviceSizeProvider: DeviceSizeProvider
) {

    /**
     * Reads the configuration on every call, so the answer follows rotations without caching.
     */
    fun isLandscape() =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isTablet(): Boolean = deviceSizeProvider.isOnTablet10() || deviceSizeProvider.isOnTablet7()

    /**
     * Any orientation other than landscape, including undefined or square, counts as portrait
     * here, so an isOnTablet7 device with undefined orientation returns true.
     */
    fun isTabletSmallScreenPortrait(): Boolean = deviceSizeProvider.isOnTablet7() && !isLandscape()
}
