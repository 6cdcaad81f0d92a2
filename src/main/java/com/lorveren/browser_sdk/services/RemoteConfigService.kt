/*
 * Fetches a remote configuration of a given type, keeps the raw response in a SimpleCache for
 * cacheDuration seconds, and parses the response's value field into the caller's dataType. Each
 * fetch reads the cache first and issues an authenticated GET only on a miss or an expired entry.
 * After a successful request it delivers the parsed value and then stores the response. For the
 * CONSENT type, a null body or a request error replaces the cached entry with an empty one, so the
 * caller receives null and later fetches reuse that entry until it expires.
 */
package com.lorveren.browser_sdk.services

import android.content.Context
import com.google.gson.Gson
import com.lorveren.browser_sdk.helpers.KindredSettings
import com.lorveren.browser_sdk.models.RemoteConfigResponse
import com.lorveren.coreSdk.api.RequestManager
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings
import java.lang.reflect.Type

/**
 * cacheDuration is the TTL in seconds that is handed to SimpleCache; the default of 86400 keeps
 * entries for one day.
 */
internal class RemoteConfigService(
    val context: Context,
    coreSettings: CoreSettings,
    private val cacheDuration: Long = 86400
) {
    private val requestManager by lazy {
        RequestManager(coreSettings.coreConfiguration.api, coreSettings)
    }

    private val kindredSettings by lazy {
        KindredSettings(context, coreSettings.coreConfiguration)
    }

    fun <T> fetch(
        type: RemoteConfigType,
        dataType: Type,
        onResult: (T?) -> Unit
    ) {

        // A cache named by type.keyValue is built on each call. Reads and writes both use the
        // entry key type.name + "_data", so a value stored here is found by the next fetch of the
        // same type.
        val configCache by lazy { SimpleCache<RemoteConfigResponse>(context, type.keyValue, cacheDuration) }

        // Try cache first
        val cachedData = configCache.get<RemoteConfigResponse>(type.name + "_data")

        // If no cached data or cache is expired, fetch remote config
        if (cachedData == null) {

            val gson = Gson()
            requestManager.get(
                kindredSettings.remoteConfigRequest(type.keyValue),
                withAuth = true,
                onSuccess = { config ->
                    KindredLog.d(getClassTag(this), "Remote Config Response $type -> $config")
                    config?.let {
                        // it.value holds JSON text, which Gson parses into dataType; the result is
                        // handed back as the caller's T.
                        val data: T? = gson.fromJson(it.value, dataType)
                        onResult(data)
                        // The caller is notified before the response is stored, and any fetch of
                        // this type within cacheDuration then reads this entry instead of sending
                        // a request.
                        configCache.set(type.name + "_data", it)
                    } ?: run {
                        onResult(null)
                        // Overwrite any cached consent configuration with an empty one
                        if (type == RemoteConfigType.CONSENT) {
                            // Storing a non-null empty response means later fetches within the TTL
                            // take the cached path instead of calling the API again.
                            configCache.set(type.name + "_data", RemoteConfigResponse(type.name, ""))
                        }
                    }
                },
                onError = { code, message ->
                    KindredLog.e(getClassTag(this), "Error Fetching Remote Configuration for $type: $message")
                    onResult(null)
                    // Overwrite any cached consent configuration with an empty one
                    if (type == RemoteConfigType.CONSENT) {
                        configCache.set(type.name + "_data", RemoteConfigResponse(type.name, ""))
                    }
                },
                RemoteConfigResponse::class.java
            )
        } else {
            // Use the cached data
            val gson = Gson()
            val data: T? = gson.fromJson(cachedData.value, dataType)
            onResult(data)
        }
    }

    fun <T> fetchConfiguration(
        type: RemoteConfigType,
        dataType: Type,
        onResult: (T?) -> Unit
    ) {
        // Passes straight through to fetch, so both entry points share the same cache-first
        // behaviour.
        fetch(type, dataType, onResult)
    }
}
