/*
 * Reports whether casting can work by asking Google Play Services if they are ready on this
 * device, with the injected application as context. Any exception from that check is logged and
 * turned into false, so callers get a plain answer instead of a crash.
 */
package com.valbelio.itvplayer.core.cast.internals

import android.app.Application
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

/**
 * Returns true if cast is available on the device
 * - Google Play Services are available
 */
class CastAvailabilityChecker @Inject constructor(private val application: Application) {
    fun isCastAvailable(): Boolean =
        try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            // Any status other than SUCCESS counts as unavailable, including services that are
            // missing, need an update or are disabled.
            googleApiAvailability.isGooglePlayServicesAvailable(application) ==
                    ConnectionResult.SUCCESS

        } catch (e: Exception) {
            DebugLog.e(TAG, "Cast unavailable", e)
            false
        }

    companion object {
        const val TAG = "CastAvailabilityCheckerImpl"
    }

   }
