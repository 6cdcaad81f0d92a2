/*
 * Feeds a JSON flag into a callbackFlow. produce sends the flag's current parsed value, registers
 * a change listener that sends it again on each update, then suspends until the channel closes and
 * removes the listener. Parsing borrows the provider's Gson and logger. A value that is absent, an
 * empty object or fails the non-null check is sent as null.
 */
package com.valbelio.itvplayer.launchdarkly

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FlagProducer(
    private val outer: AppConfigProviderImpl,
    private val environment: AppConfigProvider.Environment,
    private val key: String,
    private val type: Class<*>,
) {

    companion object {
        fun sendCurrentValue(
            client: LDClient,
            key: String,
            outer: AppConfigProviderImpl,
            type: Class<*>,
            producerScope: ProducerScope<Any?>,
        ) {
            // The empty-object default makes a missing flag come back as {}, which is why that
            // exact string means null below; a flag really set to {} also reads as null.
            val json = client.jsonValueVariation(key, LDValue.buildObject().build()).toJsonString()
            val current =
                if (json == "{}") {
                    null
                } else {
                    try {
                        // Empty objects are not parsed
                        outer.gson.fromJson(json, type)?.apply {
                            requireNonNullProperties()
                        }
                    } catch (e: Exception) {
                        // Log and fall back to null
                        outer.logger.e("LaunchDarkly", "Failed to parse JSON Object flag: $e")
                        null
                    }
                }

            // Send the current value to the producer
            if (producerScope.trySend(current).isFailure) {
                // trySend does not suspend, so a closed or full channel drops the value and only
                // this log records it.
                outer.logger.e("LaunchDarkly", "Failed to send value for key: $key")
            }
        }
    }

    suspend fun produce(producerScope: ProducerScope<Any?>) {
        val client = outer.getClientForEnvironment(environment)

        sendCurrentValue(client, key, outer, type, producerScope)

        // Register feature flag observer
        val observer = FeatureFlagChangeListener { sendCurrentValue(client, key, outer, type, producerScope) }
        client.registerFeatureFlagListener(key, observer)

        producerScope.awaitClose { client.unregisterFeatureFlagListener(key, observer) }
    }
}
