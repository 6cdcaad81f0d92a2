/*
 * Streams a LaunchDarkly flag as values sent into a producer channel. The current value is sent
 * once. A change listener is then registered with the same scope, value function, client, key and
 * provider. It stays registered until the channel closes, when awaitClose unregisters it. The
 * companion helper reads the flag through valueFunction and sends the result without suspending.
 */
package unnamed

import com.valbelio.itvplayer.launchdarkly.AppConfigProviderImpl
import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class FeatureFlagProducer<T>(
    private val flagKey: String,
    private val valueFunction: (LDClient, String) -> T,
    private val configProvider: AppConfigProviderImpl
) {

    suspend fun ProducerScope<T>.produce() {
        val ldClient = LDClient.get()
        // The current value goes out before the listener is registered, so a collector gets a
        // value even if the flag never changes.
        emitFlagValue(this, valueFunction, ldClient, flagKey, configProvider)

        // Create the listener that sends out fresh values
        val listener = FeatureFlagChangeListenerImpl(
            this,
            valueFunction,
            ldClient,
            flagKey,
            configProvider,
        )
        ldClient.registerFeatureFlagListener(flagKey, listener)

        // When the flow is cancelled
        awaitClose {
            // also remove the listener
            ldClient.unregisterFeatureFlagListener(flagKey, listener)
        }
    }

    companion object {
        // Helper function that retrieves the flag value
        fun <T> emitFlagValue(
            producerScope: ProducerScope<T>,
            valueFunction: (LDClient, String) -> T,
            ldClient: LDClient,
            flagKey: String,
            configProvider: AppConfigProviderImpl
        ) {
            // trySend never suspends. If the channel is full or closed, the value is dropped and
            // only logged, not retried.
            val result = producerScope.trySend(valueFunction(ldClient, flagKey))

            if (result.isFailure) {
                configProvider.logger.e("LaunchDarkly", "Failed to send value for key: $flagKey")
            }
        }
    }
}
