/*
 * Sealed base for download analytics events, each pairing an event type string with a name. Every
 * subclass shown is a singleton object that passes one of the companion's name constants. Some use
 * the load event type and others use the click event type, so subclasses cannot be told apart by
 * type alone. Because the class is sealed, a when expression over it can be exhaustive.
 */
package com.valbelio.itvplayer.services.cpt.events

sealed class CptDownloadEvent(
    val eventType: String,
    val name: String
) {
    /**
     * Name strings shared by the subclasses. As const val they are compile-time constants and can
     * be referenced without an instance.
     */
    companion object {
        const val DOWNLOAD_ERROR_USER_OUTSIDE_ALLOWED_REGION =
            "download-error-user-outside-allowed-region"

        const val DOWNLOAD_ERROR_GENERIC =
            "download-error-generic"

        const val DOWNLOAD_ERROR_LICENSE_RESTRICTION =
            "download-error-license-restriction"

        const val DOWNLOAD_ERROR_SWITCHED_FROM_WIFI_TO_OFFLINE =
            "download-error-switched-from-wifi-to-offline"

        const val DOWNLOAD_ERROR_SWITCHED_FROM_WIFI_TO_CELLULAR =
            "download-error-switched-from-wifi-to-cellular"

        const val DOWNLOAD_ERROR_CELLULAR =
            "download-error-cellular"

        const val DOWNLOAD_ERROR_OFFLINE =
            "download-error-offline"

        const val DOWNLOAD_ERROR_DISK_FULL =
            "download-error-disk-full"
    }
}
