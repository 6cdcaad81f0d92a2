/*
 * Holds process-wide network singletons: an OkHttp client with a header interceptor and token
 * authenticator, the auth service that authenticator uses, and a Gson instance. initialize must
 * store both configuration objects before the client, authenticator or auth service is first read,
 * because each of those lazy getters throws IllegalStateException otherwise. Only gson skips that
 * check.
 */
package com.lorveren.coreSdk.api

import com.google.gson.Gson
import com.lorveren.coreSdk.configuration.ApiConfiguration
import com.lorveren.coreSdk.settings.CoreSettings
import java.io.IOException
import okhttp3.OkHttpClient

/**
 * Lazy-loaded singletons for network components with lifecycle management
 */
object NetworkComponents {
    internal lateinit var apiConfiguration: ApiConfiguration
    internal lateinit var coreSettings: CoreSettings
    
    val authService: AuthService by lazy {
        requireInitialized()
        AuthService(coreSettings)
    }
    internal val authenticator: AccessTokenAuthenticator by lazy { 
        requireInitialized()
        AccessTokenAuthenticator(
            apiConfiguration = apiConfiguration,
            coreSettings = coreSettings,
            authService = authService
        ) 
    }
    val gson: Gson by lazy { Gson() }
    val client: OkHttpClient by lazy {
        requireInitialized()
        OkHttpClient().newBuilder()
            .addInterceptor(RequestHeaderInterceptor())
            .authenticator(authenticator)
            .build()
    }
    
    private fun isInitialized(): Boolean =
        ::apiConfiguration.isInitialized && ::coreSettings.isInitialized
    
    internal fun requireInitialized() {
        if (!isInitialized()) {
             error("NetworkComponents must be initialized before use. Call initialize() first.")
        }
    }
    
    @Throws(IOException::class)
    fun cleanUp() {
        // Past this check, reading client builds it if nothing has used it yet.
        if (!isInitialized()) return

        // Shutdown executor
        client.dispatcher().executorService().shutdown()

        // Clear connection pool
        client.connectionPool().evictAll()

        // Clear cache
        client.cache()?.close()
    }
    
    @Synchronized
    fun initialize(
        apiConfig: ApiConfiguration,
        coreConfig: CoreSettings
    ) {
        // Only the first call takes effect, and later calls return early even with different
        // configurations. @Synchronized stops two first calls from interleaving.
        if (isInitialized()) {
            return
        }

        apiConfiguration = apiConfig
        coreSettings = coreConfig
    }
}
