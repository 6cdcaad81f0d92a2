package com.valbelio.itvplayer.exoplayer.downloads

import android.media.DeniedByServerException
import android.media.MediaDrm
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The device's DRM (its Widevine CDM), which Robolectric does not have: MediaDrm's native side as a shadow. A session
 * asks for keys with the content's init data as its key request; the licence server's answer (the licence stand-in's
 * JSON: the version and how long the licence may be kept and played) is what the device stores, under a key set id of
 * its own for an offline licence; a stored key set can be restored into a session, removed, and queried for the time
 * it has left. An answer that is no licence is refused as a device refuses it (DeniedByServerException). Nothing is
 * decrypted here.
 */
@Implements(MediaDrm::class)
class DrmOnDevice {

    @Implementation
    protected fun openSessionNative(level: Int): ByteArray = UUID.randomUUID().toString().toByteArray()

    @Implementation
    protected fun closeSessionNative(sessionId: ByteArray) {
        sessions.remove(String(sessionId))
    }

    @Implementation
    protected fun getKeyRequest(
        scope: ByteArray,
        init: ByteArray?,
        mimeType: String?,
        keyType: Int,
        optionalParameters: HashMap<String, String>?,
    ): MediaDrm.KeyRequest {
        val request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest::class.java)
        ReflectionHelpers.setField(request, "mData", if (keyType == MediaDrm.KEY_TYPE_RELEASE) scope else init ?: ByteArray(0))
        ReflectionHelpers.setField(request, "mDefaultUrl", "")
        ReflectionHelpers.setField(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL)
        return request
    }

    @Implementation
    protected fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        val licence = runCatching { JSONObject(String(response)) }.getOrNull()?.takeIf { it.has("version") }
            ?: throw DeniedByServerException("not a licence")
        val stored = Licence(licence.getString("version"), System.currentTimeMillis(),
            licence.getLong("licenseDurationSeconds"), licence.getLong("playbackDurationSeconds"))
        val keySetId = "keyset-" + UUID.randomUUID()
        keySets[keySetId] = stored
        sessions[String(scope)] = stored
        return keySetId.toByteArray()
    }

    @Implementation
    protected fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) {
        sessions[String(sessionId)] = keySets[String(keySetId)] ?: throw IllegalArgumentException("no such key set")
    }

    @Implementation
    protected fun removeKeys(sessionIdOrKeySetId: ByteArray) {
        keySets.remove(String(sessionIdOrKeySetId))
        sessions.remove(String(sessionIdOrKeySetId))
    }

    @Implementation
    protected fun queryKeyStatus(sessionId: ByteArray): HashMap<String, String> {
        val licence = sessions[String(sessionId)] ?: return HashMap()
        val elapsed = (System.currentTimeMillis() - licence.provided) / 1000
        return hashMapOf(
            "LicenseDurationRemaining" to (licence.licenseSeconds - elapsed).coerceAtLeast(0).toString(),
            "PlaybackDurationRemaining" to (licence.playbackSeconds - elapsed).coerceAtLeast(0).toString(),
        )
    }

    @Implementation
    protected fun getPropertyString(name: String): String = when (name) {
        "securityLevel" -> "L3"
        "vendor" -> "stand-in"
        else -> ""
    }

    private class Licence(val version: String, val provided: Long, val licenseSeconds: Long, val playbackSeconds: Long)

    companion object {
        /** The offline licences stored on the device, by key set id. */
        private val keySets = ConcurrentHashMap<String, Licence>()
        private val sessions = ConcurrentHashMap<String, Licence>()

        /** The versions of the offline licences the device holds. */
        fun storedLicences(): List<String> = keySets.values.map { it.version }
    }
}
