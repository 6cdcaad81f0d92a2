/*
 * Builds the request body for a playlist call as a tree of nested objects, reading the device,
 * app, user and playlist-context values once at construction. The field names and their nesting
 * set the shape of the serialized body, and one key is renamed through Gson's SerializedName. The
 * simulcast flag and the cast option decide whether the client carries SSAI fields and how the
 * variant's features and DRM level are written.
 */
package com.valbelio.itvplayer.core.domain.services.playlistservice

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.device.DeviceInfo
import com.google.gson.annotations.SerializedName
import java.util.Locale

class PlaylistRequestPayload(
    deviceInfoProvider: DeviceInfoProvider,
    user: User?,
    playlistContext: PlaylistContext,
    persistentStorageReader: PersistentStorageReader,
    appInfoProvider: AppInfoProvider,
    supportsAdPods: Boolean,
    isSimulcast: Boolean,
    castOption: PlaylistRequestPayloadFactory.CastOption
) {
    val preview = playlistContext.isPreview
    val client = Client(
        appInfoProvider,
        playlistContext,
        supportsAdPods,
        isSimulcast
    )
    val device = Device(deviceInfoProvider, persistentStorageReader)
    val user: UserPayload = UserPayload(user)
    /**
     * Stays null when the context has no variant, and with Gson's default settings a null field is
     * left out of the body.
     */
    val variantAvailability: VariantAvailability? = playlistContext.variant?.let {
        VariantAvailability(
            it,
            deviceInfoProvider.maximumSecurityLevel,
            isSimulcast,
            castOption
        )
    }

    companion object {
        private const val SCREEN_SMALL = "small"
        private const val SCREEN_BIG = "big"
        private const val OS_NAME = "android"
        private const val DRM_SYSTEM = "widevine"
        private const val PLATFORM_TAG = "mobile"
        private const val CAST_DRM_LEVEL = "L1"
    }

    class Client(
        appInfoProvider: AppInfoProvider,
        playlistContext: PlaylistContext,
        val supportsAdPods: Boolean,
        isSimulcast: Boolean
    ) {
        val version: String = appInfoProvider.appVersionName
        val id: String = playlistContext.clientId
        val service: String = appInfoProvider.appServiceCode
        /**
         * Both SSAI fields are set only for simulcast and are null otherwise.
         */
        val ssaiClientSdkVersion: String? = if (isSimulcast) "5" else null
        val ssaiExtraParams: SsaiExtraParams? = if (isSimulcast) SsaiExtraParams() else null

        data class SsaiExtraParams(
            @SerializedName("yo.lpa")
            val lpa: String = "true"
        )
    }

    class Device(deviceInfoProvider: DeviceInfoProvider, persistentStorageReader: PersistentStorageReader) {
        val manufacturer = deviceInfoProvider.manufacturer
        val model = deviceInfoProvider.model
        /**
         * The device id is taken from the provider's product value.
         */
        val id = deviceInfoProvider.product
        val firmware = deviceInfoProvider.osApiLevel.toString()
        val os = OperatingSystem(deviceInfoProvider)
        val display = Display(deviceInfoProvider)
        val advertisingIdentifier: String = persistentStorageReader.getAdvertisingId()

        class OperatingSystem(deviceInfoProvider: DeviceInfoProvider) {
            val name = OS_NAME
            val type = OS_NAME
            val version = deviceInfoProvider.osVersionNumber
        }

        class Display(deviceInfoProvider: DeviceInfoProvider) {
            /**
             * Only the Phone size maps to "small", and every other screen size maps to "big".
             */
            val size: String = if (deviceInfoProvider.screenSize == DeviceInfo.ScreenSize.Phone) {
                SCREEN_SMALL
            } else {
                SCREEN_BIG
            }
        }
    }

    class UserPayload(user: User?) {
        val status: String
        val token: String
        val entitlements: List<String>
        val itvUserId: String?
        var subscribed: Boolean = false
            private set

        /**
         * Every val must be assigned in both branches. An anonymous user gets an empty token, an
         * empty entitlement list and a null id instead of nulls for the non-null fields.
         */
        init {
            if (user != null) {
                status = "reg"
                token = user.accessToken.rawValue
                entitlements = user.entitlements
                itvUserId = user.id
            } else {
                status = "ano.sub.chn"
                token = ""
                entitlements = ArrayList()
                itvUserId = null
            }
        }
    }

    class VariantAvailability(
        variant: Variant,
        securityLevel: String,
        isSimulcast: Boolean,
        isCasting: PlaylistRequestPayloadFactory.CastOption
    ) {
        /**
         * Typed Any because it holds either a Featureset object or a plain list. For simulcast or
         * CASTING_V2 it is an object with min and max, and otherwise it is the bare list of
         * feature representations.
         */
        val featureset: Any
        val platformTag: String = PLATFORM_TAG
        val drm: Drm?

        init {
            featureset = when (isSimulcast || isCasting == PlaylistRequestPayloadFactory.CastOption.CASTING_V2
            ) {
                true ->
                    Featureset(variant)
                false ->
                    variant.featureSet.variantFeatures.map { it.representation }
            }
            // Uses the same condition as featureset, so whenever features are sent as min/max, drm
            // is null. CASTING_V4 forces "L1" whatever the device reports, and any other case uses
            // the device's maximum level.
            drm = when (isSimulcast || isCasting == PlaylistRequestPayloadFactory.CastOption.CASTING_V2
            ) {
                true ->
                    null
                false ->
                    if (isCasting == PlaylistRequestPayloadFactory.CastOption.CASTING_V4)
                        Drm(CAST_DRM_LEVEL)
                    else
                        Drm(securityLevel)
            }
        }

        inner class Drm(securityLevel: String) {
            val system = DRM_SYSTEM
            /**
             * Uppercasing with Locale.ROOT keeps the result from depending on the device locale,
             * so "l3" always becomes "L3".
             */
            val maxSupported = securityLevel.uppercase(Locale.ROOT)
        }

        /**
         * Both lists are built from the same features, so min and max are always equal.
         */
        inner class Featureset(variant: Variant) {
            val min: List<String> = variant.featureSet.variantFeatures.map { it.representation }

            val max: List<String> = variant.featureSet.variantFeatures.map { it.representation }
        }
    }
}
