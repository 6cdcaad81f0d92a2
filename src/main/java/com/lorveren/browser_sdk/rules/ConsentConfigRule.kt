/*
 * Reads the remote consent configuration and reports whether the Android consent popup should be
 * shown. fetchConfig turns the callback-based RemoteConfigService.fetch into a suspending call.
 * fetchConsent runs it on the IO dispatcher and passes the result to a callback, while
 * isConsentEnabled blocks the calling thread until it finishes.
 */
package com.lorveren.browser_sdk.rules

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lorveren.browser_sdk.models.ConsentDTO
import com.lorveren.browser_sdk.services.RemoteConfigService
import com.lorveren.browser_sdk.services.RemoteConfigType
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.classTag
import com.lorveren.coreSdk.settings.CoreSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConsentConfigRule(private val context: Context, private val coreSettings: CoreSettings) {

    /**
     * Created on first use and then reused for every fetch made by this instance.
     */
    private val remoteConfigService: RemoteConfigService by lazy {
        RemoteConfigService(context, coreSettings)
    }

    suspend fun fetchConfig(): Boolean {

        return suspendCoroutine {

            // The anonymous TypeToken subclass keeps the generic type, a map from platform key to
            // ConsentDTO, available at runtime.
            val type = object : TypeToken<HashMap<String, ConsentDTO>>() {}.type
            var isConsentEnabledResult = false

            try {
                remoteConfigService.fetch(RemoteConfigType.CONSENT, type) { config: HashMap<String, ConsentDTO>? ->
                    KindredLog.d(classTag, "Consent config response $config")
                    // Have to get android specific model
                    config?.let {
                        val androidConfig = config["android"]
                        // A null map, a missing android entry or a null flag each give false.
                        isConsentEnabledResult = androidConfig?.showUserConsentPopup ?: false
                    }
                    it.resume(isConsentEnabledResult)
                }
            } catch (e: Exception) {
                // If fetch throws, the coroutine resumes with the default false.
                KindredLog.e(classTag, "Operation Timeout", e)
                it.resume(isConsentEnabledResult)
            }
        }
    }

    suspend fun fetchConsent(isEnabledAction: (enabled: Boolean) -> Unit) {
        val isEnabled = withContext(Dispatchers.IO) {
            fetchConfig()
        }

        isEnabledAction(isEnabled)
    }

    // We have the suspend function calling the network
    // then we call it inside a runBlocking
    fun isConsentEnabled(): Boolean {
        return runBlocking { fetchConfig() }
    }
}
