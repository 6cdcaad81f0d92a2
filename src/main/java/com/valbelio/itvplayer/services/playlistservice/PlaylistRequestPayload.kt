/*
 * Gathers the data for a playlist request into a tree of read-only values: client, device, user
 * and an optional variant availability group, plus a preview flag. Each nested class copies what
 * it needs from its constructor arguments when it is built. The payload therefore reflects the
 * device, user and context at that moment and does not change afterwards. Companion constants
 * supply fixed strings shared by the nested classes.
 */
package com.valbelio.itvplayer.services.playlistservice

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader

/**
 * The user may be null for a signed-out viewer, and supportsAdPods is passed straight through to
 * the client group.
 */
open class PlaylistRequestPayload(deviceInfo: DeviceInfo,
                                           user: User?,
                                           playlistContext: PlaylistContext,
                                           persistentStorageReader: PersistentStorageReader,
                                           appInfoProvider: AppInfoProvider,
                                           supportsAdPods: Boolean) {
    companion object {
        private val OS_NAME = "android"
        private val SCREEN_SMALL = "small"
        private val SCREEN_BIG = "big"
    }

    val preview = playlistContext.isPreview
    val client = Client(appInfoProvider, playlistContext, supportsAdPods)
    val device = Device(deviceInfo, persistentStorageReader)
    val user = UserPayload(user)
    /**
     * Null when the playlist context carries no variant, so there is no availability group in that
     * case.
     */
    val variantAvailability = playlistContext.variant?.let { variant ->
        VariantAvailability(variant)
    }

    class Client(appInfoProvider: AppInfoProvider,
                          playlistContext: PlaylistContext,
                          val supportsAdPods: Boolean) {
        val version = appInfoProvider.appVersionName
        val id = playlistContext.clientId
        val service = appInfoProvider.appServiceCode
    }

    class Device(deviceInfo: DeviceInfo,
                          persistentStorageReader: PersistentStorageReader) {
        val manufacturer = deviceInfo.manufacturer
        val model = deviceInfo.model
        val id = deviceInfo.product
        /**
         * The OS API level is stored as text, so 33 becomes "33".
         */
        val firmware = deviceInfo.osApiLevel.toString()
        val os = OperatingSystem(deviceInfo)
        val display = Display(deviceInfo)
        val advertisingIdentifier = persistentStorageReader.getAdvertisingId()

        /**
         * Name and type both report the same fixed OS string, and only the version comes from the
         * device.
         */
        class OperatingSystem(deviceInfo: DeviceInfo) {
            val name = OS_NAME
            val type = OS_NAME
            val version = deviceInfo.osVersionNumber
        }

        class Display(deviceInfo: DeviceInfo) {
            // A phone screen is reported as the small display size, every other size as big
            val size = if (deviceInfo.screenSize == DeviceInfo.ScreenSize.Phone) SCREEN_SMALL else SCREEN_BIG
        }
    }

    class UserPayload(user: User?) {
        val subscribed = "false"
        val status: String
        val token: String
        val entitlements: List<String>
        val itvUserId: String?

        init {
            if (user != null) {
                this.status = "reg"
                this.token = user.accessToken.rawValue
                this.entitlements = user.entitlements
                this.itvUserId = user.id
            } else {
                this.status = "anon"
                this.token = ""
                this.entitlements = ArrayList()
                this.itvUserId = null
            }
        }
    }

    class VariantAvailability(variant: Variant) {
        val platformTag = "mobile"
        val featureset = Featureset(variant)

        inner class Featureset(variant: Variant) {
            // Holds one entry per variant feature, each being that feature's representation, in
            // the same order as the features.
            val min = variant.featureSet.variantFeatures.map { feature ->
                feature.representation
            }
            val max = variant.featureSet.variantFeatures.map { feature ->
                feature.representation
            }
        }
    }
}
