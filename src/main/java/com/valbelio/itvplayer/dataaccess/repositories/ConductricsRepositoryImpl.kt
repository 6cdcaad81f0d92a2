/*
 * Fetches an agent's experiment selection through the inherited fetchSingle cache, while rewards
 * go straight to the service without caching. The service is looked up from the instance manager
 * on each use. When that lookup gives null, both calls fail with a "Conductrics is not enabled"
 * error rather than throwing.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.repositories.ConductricsRepository
import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.services.ConductricsService
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class ConductricsRepositoryImpl(
    private val conductricsServiceInstanceManager: ServiceInstanceManager<ConductricsService>,
    cache: Cache
) : CachedRepository(cache), ConductricsRepository {

    companion object {
        /**
         * The key uses both conductricsId and agentId, so each agent has its own cached
         * selection per experiment.
         */
        private const val KEY_EXPERIMENT_DECISION_FORMAT = "KEY_EXPERIMENT_FOR_DECISION_%s_%s"

        private const val ERROR_CONDUCTRICS_NOT_ENABLED = "Conductrics is not enabled"
    }

    override val defaultCacheDuration: Long = TimeUnit.HOURS.toMillis(6)

    private val conductricsService: ConductricsService?
        get() = conductricsServiceInstanceManager.getInstance()

    override fun getSelectionForAgent(agentId: String, conductricsId: String): Single<String> {
        // Ids go in conductricsId first, so conductricsId "c1" with agentId "a1" gives
        // "KEY_EXPERIMENT_FOR_DECISION_c1_a1".
        val cacheKey = String.format(KEY_EXPERIMENT_DECISION_FORMAT, conductricsId, agentId)
        return fetchSingle(
            cacheKey,
            String::class,
            {
                // A failed Single writes nothing to the cache, and the inherited doFinally drops
                // the key's request marker, so a later call tries again.
                conductricsService?.getSelectionForAgent(agentId, conductricsId)
                    ?: Single.error(Throwable(ERROR_CONDUCTRICS_NOT_ENABLED))
            }
        )
    }

    override fun sendRewardToGoal(
        goalId: String,
        conductricsId: String
    ): Completable = conductricsService?.sendRewardToGoal(goalId, conductricsId)
        ?: Completable.error(Throwable(ERROR_CONDUCTRICS_NOT_ENABLED))

}
