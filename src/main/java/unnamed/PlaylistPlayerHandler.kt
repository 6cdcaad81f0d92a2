/*
 * Initialises the resolver's Conviva wrapper with user, subscription, session and config details
 * for a playlist request, then opens the player.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl

class PlaylistPlayerHandler(
    private val resolver: PlaybackAttemptResolverImpl,
) {
    suspend operator fun invoke(request: PlaylistPlayerRequest) {
        // A missing user or id becomes an empty string. init is called before goToPlayer, so its
        // setup runs before the player is opened.
        resolver.convivaWrapper.init(
            actionParams = request,
            userId = resolver.userRepository.getUser()?.id.orEmpty(),
            isPremiumSubscriber = resolver.premiumInfoProvider.hasActiveSubscription(),
            sessionId = resolver.pesSessionRepository.getSessionId(),
            isOkHttpEnabled = resolver.appConfigFlagReader.isPlayerOkHttpEnabled(),
            startTime = resolver.timeUtils.now(),
        )
        resolver.navigator.goToPlayer(request)
    }
}
