/*
 * Replaces the client's h contents with the given cache, stores it and calls f, all under h's
 * lock.
 */
package unnamed

import com.amplitude.experiment.DefaultExperimentClient

class ExperimentCacheRefresher(
    private val client: DefaultExperimentClient
) : (Map<String, Any?>) -> Unit {
    override fun invoke(cache: Map<String, Any?>): Unit = synchronized(
        client.h
    ) {
        client.h.clear()
        client.h.putAll(cache)
        client.h.store()
        client.f()
    }
}
