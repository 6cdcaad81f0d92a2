/*
 * Adds or removes the Google Analytics tracker from the user tracker registrar to match a stored
 * flag. Starting applies the current flag once, then subscribes to changes of that flag's key.
 * Each later change re-reads the flag and registers or unregisters the tracker to match.
 */
package com.valbelio.itvplayer.app.tracking.googleanalytics

import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.device.storage.PersistentStorageChangeListener
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.tracking.UserTrackerRegistrar
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsUserJourneyTracker
import javax.inject.Inject

class GaEnabledManagerImpl @Inject constructor(
    private val userTrackerRegistrar: UserTrackerRegistrar,
    private val googleAnalyticsTracker: GoogleAnalyticsUserJourneyTracker,
    sharedPreferenceKeys: SharedPreferenceKeys,
    private val persistentStorageChangeListener: PersistentStorageChangeListener,
    private val persistentStorageReader: PersistentStorageReader
) : GaEnabledManager {

    /**
     * The key is read once at construction, and only changes to this key trigger
     * isEnabledCallback.
     */
    private val sdkKey = sharedPreferenceKeys.KEY_SDK_GOOGLE_ANALYTICS_ENABLED

    /**
     * Exposed so tests can fire the change handling directly; it ignores what changed and re-reads
     * the flag through persistentStorageReader.
     */
    @VisibleForTesting
    val isEnabledCallback = {
        if(isGaEnabled()) {
            onTrackingEnabled()
        } else {
            onTrackingDisabled()
        }
    }

    private fun isGaEnabled() : Boolean = persistentStorageReader.isGoogleAnalyticsEnabled()

    override fun startListeningForConfigChanges() {
        startGaIfEnabled()
        persistentStorageChangeListener.listenForSharedPrefChange(
            sdkKey,
            isEnabledCallback
        )
    }

    /**
     * Callback executed whenever GA is disabled
     */
    private fun onTrackingDisabled() {
        userTrackerRegistrar.unregister(googleAnalyticsTracker)
    }

    /**
     * Callback executed whenever GA is enabled
     */
    private fun onTrackingEnabled() {
        userTrackerRegistrar.register(googleAnalyticsTracker)
    }

    /**
     * This only registers, so if the flag is false at start, nothing is unregistered here.
     */
    private fun startGaIfEnabled() {
        if (isGaEnabled()) {
            onTrackingEnabled()
        }
    }
}
