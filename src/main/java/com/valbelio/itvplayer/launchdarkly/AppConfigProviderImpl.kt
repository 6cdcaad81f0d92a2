package com.valbelio.itvplayer.launchdarkly

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.launchdarkly.model.premium.RawPremiumConfig
import com.valbelio.itvplayer.launchdarkly.model.premium.toPremiumConfig
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Ensures all *non-nullable* properties of an object are not `null`.
 *
 * If a non-nullable property has a `null` value, a [JsonSyntaxException] is thrown.
 * This prevents deserialization from silently succeeding with invalid `null` values.
 *
 * @throws JsonSyntaxException if a non-nullable property is null.
 */
fun Any.requireNonNullProperties() {
    // Only checks this object's own properties; nested objects are not checked.
    for (prop in this::class.memberProperties) {
        if (!prop.returnType.isMarkedNullable) {
            // Reads each value through its getter.
            val value = prop.call(this)
            if (value == null) {
                throw JsonSyntaxException("Required property '${prop.name}' missing for ${this::class.simpleName}")
            }
        }
    }
}

/**
 * App configuration from LaunchDarkly: one client for the app's flags and a secondary one for the
 * flags shared with the web front end. Flags are evaluated for a context made from the signed-in
 * user (anonymous when signed out), with the device's details added when the extended device
 * context is switched on.
 */
class AppConfigProviderImpl @Inject constructor(
    private val application: Application,
    private val appInfoProvider: AppInfoProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val devFlagsProvider: DevFlagsProvider,
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    internal val logger: Logger,
) : AppConfigProvider, AppConfigFlagObserver {

    internal val gson = Gson()

    /** Started on first use, so flags read before [initialize] already come from the client. */
    private val client: LDClient by lazy {
        val testKeys = devFlagsProvider.isDevelopmentOrStagingBuild()
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(if (testKeys) BuildConfig.LAUNCH_DARKLY_MOBILE_KEY_TEST else BuildConfig.LAUNCH_DARKLY_MOBILE_KEY_PROD)
            .secondaryMobileKeys(
                mapOf(
                    AppConfigProvider.Environment.FRONT_END.name to
                        if (testKeys) BuildConfig.LAUNCH_DARKLY_FE_KEY_TEST else BuildConfig.LAUNCH_DARKLY_FE_KEY_PROD
                )
            )
            .build()
        LDClient.init(application, config, createContext(userRepository.user), 0)
    }

    override fun initialize() {
        client
    }

    override fun updateClientContext(user: User?) {
        val context = createContext(user)
        AppConfigProvider.Environment.values().forEach { getClientForEnvironment(it).identify(context) }
    }

    private fun createContext(user: User?): LDContext {
        val builder = if (user != null) LDContext.builder(user.id) else LDContext.builder("anonymous").anonymous(true)
        if (persistentStorageReader.isLaunchDarklyExtendedContextEnabled()) {
            builder.set("manufacturer", deviceInfoProvider.manufacturer)
                .set("model", deviceInfoProvider.model)
                .set("osVersionYear", deviceInfoProvider.osVersionYear)
                .set("appVersion", appInfoProvider.appVersionName)
                .set("installedViaAmazon", appInfoProvider.appInstalledViaAmazon)
        }
        return builder.build()
    }

    internal fun getClientForEnvironment(environment: AppConfigProvider.Environment): LDClient =
        when (environment) {
            AppConfigProvider.Environment.APP -> client
            else -> {
                initialize()
                LDClient.getForMobileKey(environment.name)
            }
        }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = client.boolVariation(key, defaultValue)

    override fun getString(key: String, defaultValue: String): String = client.stringVariation(key, defaultValue)

    /** Null when the flag is missing or its JSON does not make a whole object of [type]. */
    override fun <T> getJsonObject(key: String, type: Class<T>, environment: AppConfigProvider.Environment): T? {
        val json = getClientForEnvironment(environment).jsonValueVariation(key, LDValue.ofNull()).toJsonString()
        return try {
            gson.fromJson(json, type)?.apply { requireNonNullProperties() }
        } catch (e: Exception) {
            logger.e("LaunchDarkly", "Failed to parse JSON Object flag: $e")
            null
        }
    }

    /** The entries of a JSON array flag that parse whole; empty when the flag is missing. */
    override fun <T> getJsonList(key: String, type: Class<T>): List<T> {
        val value = client.jsonValueVariation(key, LDValue.buildArray().build())
        return value.values().mapNotNull { entry ->
            try {
                gson.fromJson(entry.toJsonString(), type)?.apply { requireNonNullProperties() }
            } catch (e: Exception) {
                logger.e("LaunchDarkly", "Failed to parse JSON list flag entry: $e")
                null
            }
        }
    }

    /** Sends the flag's value now, then again on every change, until the collector stops. */
    private fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean> = callbackFlow {
        trySend(client.boolVariation(key, defaultValue))
        val listener = FeatureFlagChangeListener { trySend(client.boolVariation(key, defaultValue)) }
        client.registerFeatureFlagListener(key, listener)
        awaitClose { client.unregisterFeatureFlagListener(key, listener) }
    }.distinctUntilChanged()

    private fun observeJson(key: String, type: Class<*>): Flow<Any?> = callbackFlow {
        FlagProducer(this@AppConfigProviderImpl, AppConfigProvider.Environment.APP, key, type).produce(this)
    }

    override fun observeLaunchDarklyDeviceContext(): Flow<Boolean> =
        observeBoolean(AppConfigKeys.LAUNCH_DARKLY_DEVICE_CONTEXT, false)

    override fun observeKindredEnabled(): Flow<Boolean> = observeBoolean(AppConfigKeys.SDK_KINDRED, false)

    override fun observeAmplitudeEnabled(): Flow<Boolean> = observeBoolean(AppConfigKeys.SDK_AMPLITUDE, false)

    override fun observePremiumConfig(): Flow<PremiumConfig> =
        observeJson(AppConfigKeys.ITVX_PREMIUM_CONFIG, RawPremiumConfig::class.java)
            .map { (it as RawPremiumConfig?)?.toPremiumConfig() ?: PremiumConfig.DEFAULT }
}
