/*
 * Builds settings, an auth service and a deals provider lazily from one context and configuration,
 * and starts SDK user authentication on a background thread at construction.
 */
package com.lorveren.coreSdk

import android.content.Context
import com.lorveren.coreSdk.api.AuthService
import com.lorveren.coreSdk.configuration.CoreConfiguration
import com.lorveren.coreSdk.settings.CoreSettings

class CoreService(context: Context, coreConfiguration: CoreConfiguration) {

    private val coreSettings : CoreSettings by lazy { CoreSettings(context, coreConfiguration) }
    private val authService : AuthService by lazy { AuthService(coreSettings) }
    val dealsProvider: DealsProvider by lazy { DealsProvider(coreSettings) }

    /**
     * The thread forces creation of coreSettings and authService, and synchronized lazy
     * initialization stops a concurrent setUserId from creating a second CoreSettings.
     */
    init {
        // Authenticate the SDK user in the background
        Thread { authService.sdkUserAuthentication() }.start()
    }

    fun setUserId(userId : String) {
        coreSettings.userId = userId
    }
}
