/*
 * Turns channels, clips, auto-playable items, online productions and downloaded productions into
 * PlaybackAttempt objects, applying any forced resume or restart position. Channel and clip
 * attempts are built synchronously, and the rest are wrapped in Single. For a subscribed user,
 * fromProduction looks up a downloaded copy by production id, checks it with
 * isProductionValidUseCase and attaches it with its license key. A missing or invalid copy, or a
 * lookup error, becomes an online attempt through createErrorFallback. fromOfflineProduction uses
 * the same lookup without a fallback, so its errors reach the subscriber.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.AutoPlayableItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus

import io.reactivex.Single

/**
 * Playback attempt factory that allows playback of simulcast, catchup or offline vod shows
 */
class PlaybackAttemptCreatorImpl(
    private val offlineProductionDatabaseService: OfflineProductionDatabaseService,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val isProductionValidUseCase: IsProductionValidUseCase
) : PlaybackAttemptCreator {

    override fun fromChannel(channel: Channel): PlaybackAttempt = PlaybackAttempt(channel = channel)

    override fun fromChannelWithStartAgainData(channel: ChannelWithStartAgainData): PlaybackAttempt =
        PlaybackAttempt(channelWithStartAgainData = channel)

    override fun fromAutoPlayableItem(autoPlayableItem: AutoPlayableItem) =
        Single.just(PlaybackAttempt(autoPlayableItem = autoPlayableItem))

    /**
     * A negative position is dropped before building ForcePosition. For example, -5 leaves the
     * default resume info, while 30000 becomes ResumeTime(30000). No production id is passed, so
     * the stored id is empty.
     */
    override fun fromClip(clip: Clip, forceResumePositionInMs: Long?): PlaybackAttempt =
        PlaybackAttempt(clip = clip).apply {
            val forcePosition = forceResumePositionInMs
                ?.takeIf { it >= 0 }
                ?.let { ForcePosition.ResumeTime(it) }
            applyForcePosition(null, forcePosition)
        }

    /**
     * Only subscribers get the downloaded-copy lookup. Other users get an online-only attempt
     * immediately, with the forced position applied.
     */
    override fun fromProduction(
        production: Production,
        forcePosition: ForcePosition?
    ): Single<PlaybackAttempt> =
        if (premiumInfoProvider.subscriptionStatus == SubscriptionStatus.Subscribed) {
            // onErrorReturn catches every failure from the lookup, including the validity
            // exception, so this Single never errors.
            createPlaybackAttempt(production = production, offlineProduction = null, forcePosition = forcePosition)
                .onErrorReturn { createErrorFallback(production, forcePosition, it) }
        } else {
            Single.just(PlaybackAttempt(production, null).apply {
                applyForcePosition(production.productionId, forcePosition)
            })
        }

    override fun fromOfflineProduction(offlineProductionItem: OfflineProductionItem) =
        createPlaybackAttempt(
            production = null,
            offlineProduction = offlineProductionItem.offlineProduction,
            forcePosition = null
        )

    /**
     * A validity failure keeps the rejected offline production on the attempt next to the online
     * production. Any other error gives an online-only attempt. Both apply the same forced
     * position.
     */
    private fun createErrorFallback(
        production: Production,
        forcePosition: ForcePosition?,
        throwable: Throwable
    ): PlaybackAttempt =
        when (throwable) {
            is PlaybackAttemptCreatorValidityException ->
                PlaybackAttempt(production, throwable.validOfflineProduction).apply {
                    applyForcePosition(production.productionId, forcePosition)
                }
            else -> PlaybackAttempt(production).apply {
                applyForcePosition(production.productionId, forcePosition)
            }
        }

    private fun createPlaybackAttempt(
        production: Production?,
        offlineProduction: OfflineProduction?,
        forcePosition: ForcePosition?
    ): Single<PlaybackAttempt> {
        // The online production's id wins over the offline one. With neither, the Single fails
        // without querying the database.
        val productionId = production?.productionId
            ?: offlineProduction?.offlineProductionId
            ?: return Single.error(
                IllegalStateException("PlaybackAttempt created without productionId")
            )

        // An exception thrown by checkValidity inside filter is delivered by RxJava as an error.
        // An empty result makes flatMapSingle fail with NoSuchElementException, so callers get
        // either an attempt or an error.
        return offlineProductionDatabaseService.getProductionById(productionId)
            .filter { checkValidity(it) }
            .flatMapSingle { offlineProductionItem ->
                Single.just(
                    production
                        .run { PlaybackAttempt(this, offlineProductionItem.offlineProduction) }
                        .apply {
                            // The downloaded item's license key is stored for offline playback. On
                            // the offline path production is null here, so the two-slot
                            // constructor holds only the offline production.
                            offlineLicenseKey = offlineProductionItem.licenseKey
                            // productionId is the id resolved above, so offline attempts store the
                            // offline production id in their resume info.
                            applyForcePosition(productionId, forcePosition)
                        }
                )
            }
    }

    /**
     * Applies a forced resume or restart position to the attempt's resume info
     * @param forcePosition If provided sets the attempt's resume info
     * @param productionId  Production id stored in the resume info
     */
    private fun PlaybackAttempt.applyForcePosition(
        productionId: String?,
        forcePosition: ForcePosition?
    ) {
        // Each branch replaces resumeContentInfo wholesale, and a null productionId is stored as
        // an empty string. A null forcePosition leaves the existing info untouched.
        when (forcePosition) {
            is ForcePosition.ResumePercentage -> if (forcePosition.positionInPercentage > -1f) {
                // Only values above -1 apply, so 0 percent is stored with RESUME while -1 leaves
                // the info unchanged.
                resumeContentInfo = ResumeContentInfo(
                    productionId = productionId.orEmpty(),
                    percentageWatched = forcePosition.positionInPercentage,
                    willResume = PlayerResumeOrRestart.RESUME
                )
            }

            is ForcePosition.ResumeTime -> if (forcePosition.positionInMs > -1) {
                // Same cutoff as percentages: 0 ms is applied and -1 ms is ignored.
                resumeContentInfo = ResumeContentInfo(
                    productionId = productionId.orEmpty(),
                    lastPlayedPosition = forcePosition.positionInMs,
                    willResume = PlayerResumeOrRestart.RESUME
                )
            }

            is ForcePosition.Restart -> resumeContentInfo = ResumeContentInfo(
                productionId = productionId.orEmpty(),
                willResume = PlayerResumeOrRestart.RESTART
            )
            null -> Unit
        }
    }

    /**
     * Returns true for a valid offline production and throws when it is no longer valid.
     */
    private fun checkValidity(offlineProduction: OfflineProductionItem?): Boolean {
        // A null item, or one the use case accepts, passes. Only an explicit false from the use
        // case throws, carrying the rejected offline production so createErrorFallback can reuse
        // it.
        return if (offlineProduction?.let { isProductionValidUseCase.invoke(offlineProduction) } == false) {
            throw PlaybackAttemptCreatorValidityException(offlineProduction.offlineProduction)
        } else {
            true
        }
    }
}

/**
 * Private exception that carries the offline production from checkValidity to createErrorFallback.
 */
private class PlaybackAttemptCreatorValidityException(
    val validOfflineProduction: OfflineProduction
) : Exception("Error while checking validity of offline production")
