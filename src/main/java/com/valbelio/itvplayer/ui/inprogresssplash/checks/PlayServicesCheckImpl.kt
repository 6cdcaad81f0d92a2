/*
 * Reports whether the splash can go on without a Play services dialog, and stores the availability
 * code in resultCode.
 */
package com.valbelio.itvplayer.ui.inprogresssplash.checks

import android.content.Context
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.feature.splash.checks.PlayServicesCheck
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

internal class PlayServicesCheckImpl @Inject constructor(
    private val context: Context,
    private val appInfoProvider: AppInfoProvider
) : PlayServicesCheck {
    /**
     * Stays -1 until a check gets past the early return.
     */
    override var resultCode: Int = -1
    override fun checkPlayServices(): Boolean {
        if (appInfoProvider.appInstalledViaAmazon) return false
        val googleAPI = GoogleApiAvailability.getInstance()
        resultCode = googleAPI.isGooglePlayServicesAvailable(context)
        // False only for errors the user can resolve, such as SERVICE_MISSING; errors the user
        // can't resolve also return true.
        return resultCode == ConnectionResult.SUCCESS || // return true if success
            !googleAPI.isUserResolvableError(resultCode)
    }
}
