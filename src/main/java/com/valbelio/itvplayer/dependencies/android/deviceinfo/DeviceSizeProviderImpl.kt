/*
 * Answers device-size questions by comparing the display helper's screen size type with the phone
 * and tablet classes.
 */
package com.valbelio.itvplayer.dependencies.android.deviceinfo

import android.content.Context
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider.ScreenSize

/**
 * The device's size class from the shortest side of its display (phone, 7" or 10" tablet).
 */
class DeviceSizeProviderImpl(context: Context) : DeviceSizeProvider {

    /**
     * This is created once per instance from the given context; each query reads its
     * screenSizeType again.
     */
    private val displaySizeProvider = DisplaySizeProvider(context)

    /**
     * This is defined as "not a phone", so any size type other than Phone counts as a tablet.
     */
    override fun isOnTablet(): Boolean = !isOnPhone()

    override fun isOnTablet7(): Boolean = displaySizeProvider.screenSizeType == ScreenSize.Tablet7

    override fun isOnTablet10(): Boolean = displaySizeProvider.screenSizeType == ScreenSize.Tablet10

    override fun isOnPhone(): Boolean = displaySizeProvider.screenSizeType == ScreenSize.Phone
}
