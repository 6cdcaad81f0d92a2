package air.ITVMobilePlayer.helpers

import android.app.Application

import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Provides access to LaunchDarkly feature flags for the app.
 *
 * This class centralizes all LaunchDarkly SDK interactions and from there on provide initializing & reading flag values.
 *
 * ## Usage
 * 1. Call [initialize] to initialize the SDK.
 * 2. Call the flag getter methods whenever you need to check the current state of a flag.
 *    They return false until the client has been initialized.
 */
@Singleton
class LaunchDarklyProvider @Inject constructor(
    private val application: Application,
    private val appScope: CoroutineScope,
) {
    /**
     * Volatile so that getters on other threads see the client once the launched block assigns it.
     */
    @Volatile
    private var client: LDClient? = null
    private val atlasDestinationFlag = "isAtlasDestinationEnabled"
    private val prefetchingFlag = "deeplink-pre-fetch-data-amazon-fire-tv"

    /**
     * Initializes the LaunchDarkly client once, on [appScope].
     */
    fun initialize() {
        // This fast path stops repeated calls from launching more coroutines after the client
        // exists.
        if (client != null) {
            return
        }
        appScope.launch {
            // The check is repeated here because another launched block may have assigned the
            // client in the meantime.
            if (client != null) return@launch

            val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
                .build()

            val context = LDContext.create("amazon-fire-tv")

            client = LDClient.init(
                /* application = */ application,
                /* config = */ config,
                /* context = */ context,
                /* startWaitSeconds = */ 0,
            )
        }
    }

    /**
     * This returns false until the client is set, and also when the flag has no value.
     */
    fun isAtlasDestinationEnabled(): Boolean {
        return client?.boolVariation(
            /* flagKey = */ atlasDestinationFlag,
            /* defaultValue = */ false,
        ) ?: false
    }

    fun isPrefetchingEnabled(): Boolean {
        return client?.boolVariation(
            /* flagKey = */ prefetchingFlag,
            /* defaultValue = */ false,
        ) ?: false
    }
}
