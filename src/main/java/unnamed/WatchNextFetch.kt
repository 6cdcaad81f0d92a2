/*
 * Builds a watch-next recommendations request for one user and source id, and returns it as a
 * Single mapped through RecommendationsMapper2.
 */
package unnamed

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceImpl
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils

import io.reactivex.Single

class WatchNextFetch(val recommendations_service: RecommendationsServiceImpl, val pageSize: Int, val user: User, val sourceId: String) :
    () -> Single<*> {
    override fun invoke(): Single<*> {
        // The query parameters combine the service's broadcaster and premium providers with
        // pageSize and a fixed "2".
        val queryParams = RecommendationsServiceUtils.createQueryParams(recommendations_service.broadcasterProvider, recommendations_service.premiumInfoProvider, pageSize, "2")
        // The token is scoped to CONTENT. It is created again on every call, together with fresh
        // query parameters.
        val create_auth_token = createAuthorisationToken(this.user, TokenScope.CONTENT)
        // The user's id and sourceId go into the request. Each emitted response passes through the
        // mapper before it reaches subscribers.
        return recommendations_service.api.getWatchNextRecommendations(create_auth_token, sourceId, user.id, queryParams).map(
            RecommendationsMapper2(RecommendationAndDrawAction(2))
        )
    }
}
