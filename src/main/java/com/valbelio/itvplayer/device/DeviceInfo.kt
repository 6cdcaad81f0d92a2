package com.valbelio.itvplayer.device

interface DeviceInfo {
    /**
     * device holds each size's lower-case label, e.g. Tablet7 gives "tablet7"; it is unrelated to
     * the device property below.
     */
    enum class ScreenSize(val device: String) {
        Tablet10("tablet10"),
        Tablet7("tablet7"),
        Phone("phone")
    }

    /**
     * OS build information.
     */
    val device: String
    val model: String
    val manufacturer: String

    /**
     * On which product the app is running.
     */
    val product: String
    val carrierName: String
    val screenSize: ScreenSize

    val settingsSecureAndroidId: String
    val osVersionNumber: String
    val osApiLevel: Int

    /**
     * Shortest dimension of the screen in pixels.
     */
    val shortestWidthPixels: Int

    /**
     * Largest dimension of the screen in pixels.
     */
    val largestWidthPixels: Int

    val userAgent: String

    /**
     * Determines if a device is an Amazon device
     */
    val isAmazonDevice: Boolean

    /**
     * Checks if the Device supports Live Preview.
     */
    val isLivePreviewSupported: Boolean

    companion object {
        /**
         * Manufacturer value for Amazon devices, in this exact spelling and case.
         */
        const val MANUFACTURER_NAME_AMAZON = "Amazon"
    }
}
