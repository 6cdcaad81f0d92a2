/*
 * Makes sure Google Play services can run before the caller continues. Installs flagged
 * appInstalledViaAmazon and a SUCCESS result continue at once. Errors the user can resolve show
 * the library's error dialog and continue when it closes, and any other error continues anyway;
 * onDestroy closes a dialog left open.
 */
package com.valbelio.itvplayer.ui.splash.playservices

import android.app.Activity
import android.app.Dialog
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesPresenterImpl(
    private val appCompatActivity: Activity,
    private val appInfoProvider: AppInfoProvider,
) : MotherPresenter(), PlayServicesPresenter {

    private var errorDialog: Dialog? = null

    override fun checkPlayServices(callback: () -> Unit) {
        if (appInfoProvider.appInstalledViaAmazon) {
            callback()
            return
        }
        val googleAPI = GoogleApiAvailability.getInstance()
        when (val result = googleAPI.isGooglePlayServicesAvailable(appCompatActivity)) {
            ConnectionResult.SUCCESS -> callback()
            else -> if (googleAPI.isUserResolvableError(result)) {
                // If getErrorDialog returns null, nothing is shown and this path does not invoke
                // callback.
                errorDialog = googleAPI.getErrorDialog(appCompatActivity, result, 9000)
                    ?.apply {
                        setOnDismissListener { callback() }
                        show()
                    }
            } else {
                callback()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here fires the listener set in checkPlayServices, so callback can run while
        // the presenter is being destroyed.
        errorDialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    companion object
}
