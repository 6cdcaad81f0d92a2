/*
 * Keeps a local store of continue-watching items in step with a remote service, scoped to the
 * signed-in user and the current profile. Reads come from the database as a Flow or an Rx Single.
 * They are filtered by a child profile's id when the current profile is a ChildProfile, and are
 * unfiltered otherwise. Sync removes expired rows, fetches up to ITEM_LIMIT items and tags them
 * with the active profile. It then inserts only those items newer than the stored copy and not yet
 * expired. Progress writes try to update the stored row and fall back to inserting a freshly built
 * item, reading userRepository.user and currentProfile at call time.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.database.ContinueWatchingDatabase
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.ResumableItem
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.user.User

import io.reactivex.Single

import java.util.NoSuchElementException

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class ContinueWatchingRepositoryImpl(
    private val service: ContinueWatchingService,
    private val userRepository: UserRepository,
    private val database: ContinueWatchingDatabase,
    private val timeUtils: TimeUtils,
    private val currentProfileObserver: CurrentProfileObserver,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ContinueWatchingRepository {

    /**
     * The user check runs once, when the flow is built, not on each collection. transformLatest
     * cancels the previous database flow whenever the profile changes, so only the newest
     * profile's query keeps emitting.
     */
    override fun getContinueWatchingItems(): Flow<List<ContinueWatchingItem>> =
        if (userRepository.user != null) {
            currentProfileObserver.currentProfile.transformLatest {
                when {
                    it is ChildProfile -> emitAll(database.getContinueWatchingItems(it.id))
                    else -> emitAll(database.getContinueWatchingItems())
                }
            }
        } else {
            flowOf(listOf())
        }

    /**
     * A null, empty or whitespace-only id such as "  " falls through to the unfiltered query.
     */
    override fun getContinueWatchingItems(activeChildProfileId: String?): Flow<List<ContinueWatchingItem>> {
        return if(!activeChildProfileId.isNullOrBlank()) {
            database.getContinueWatchingItems(activeChildProfileId)
        } else {
            database.getContinueWatchingItems()
        }
    }

    /**
     * The profile is read as a snapshot value at call time, so a later profile switch does not
     * change the Single that was already returned. With no user, the Single fails with
     * NoSuchElementException instead of throwing.
     */
    override fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem> =
        userRepository.user?.let {
            val profile = currentProfileObserver.currentProfile.value
            when {
                profile is ChildProfile ->
                    database.getLatestContinueWatchingItem(profile.id)
                else -> database.getLatestContinueWatchingItem()
            }
        } ?: Single.error(NoSuchElementException(MESSAGE))


    override fun createDefaultContinueWatchingItem(
        resumableItem: ResumableItem,
        profileId : String,
    ): ContinueWatchingItem {
        // With position 0 and no duration, percentageWatched comes out as 0.0 in the overload
        // below.
        return createDefaultContinueWatchingItem(
            resumableItem = resumableItem,
            lastPlayedPositionInMs = 0L,
            profileId= profileId,
            mainContentDurationInMs = null
        )
    }

    override fun createDefaultContinueWatchingItem(
        resumableItem: ResumableItem,
        lastPlayedPositionInMs: Long,
        mainContentDurationInMs: Long?,
        profileId : String,
    ): ContinueWatchingItem {
        return with(resumableItem) {
            // Missing text fields become "". Production and OfflineProduction each supply their
            // own image, broadcast date, partnership and owner, and other types get defaults.
            // percentageWatched is position divided by duration: 30000 ms of 120000 ms gives 0.25,
            // while a null or zero duration gives 0.0.
            ContinueWatchingItem(
                productionId = productionId,
                episodeId = episodeId.toString(),
                titleCCId = titleCCId,
                versionCCId = ccid,
                brandCCId = brandCCId,
                programmeTitle = programmeTitle ?: "",
                episodeTitle = episodeTitle,
                imageUrl = imageUrl ?: "",
                programmeImageUrl = when (this) {
                    is Production -> programme.imageUrl ?: imageUrl ?: ""
                    is OfflineProduction -> programmeImageUrl
                    else -> ""
                },
                episodeNumber = episode,
                seriesNumber = series,
                synopsis = synopsesShort ?: "",
                categories = categories,
                programmeId = programmeId ?: "",
                broadcastDatetime = when (this) {
                    is Production -> timeUtils.formatToUtcWithZone(lastBroadcastDate)
                    is OfflineProduction -> timeUtils.formatToUtcWithZone(lastBroadcastDate!!)
                    else -> ""
                },
                availabilityEnd = availabilityEnd?.let { timeUtils.formatToUtcWithZone(it) } ?: "",
                viewedOn = timeUtils.nowIso8601(),
                isNextEpisode = false,
                percentageWatched = mainContentDurationInMs?.takeIf { it > 0 }
                    ?.let { lastPlayedPositionInMs.toFloat() / it } ?: 0.0f,
                canDownload = if (this is Production) canDownload else true,
                mainContentDurationInMs = mainContentDurationInMs,
                tier = tier,
                partnership = when (this) {
                    is OfflineProduction -> partnership
                    is Production -> programme.partnership?.id
                    else -> null
                },
                contentOwner = when (this) {
                    is OfflineProduction -> contentOwner
                    is Production -> programme.contentOwner?.id
                    else -> null
                },
                contentType = if (this is Production) {
                    // Every TitleType maps to its own ContentType here; only a Production has a
                    // titleType to read.
                    when (titleType) {
                        TitleType.Special -> ContentType.SPECIAL
                        TitleType.Film -> ContentType.FILM
                        TitleType.Episode -> ContentType.EPISODE
                        TitleType.Series -> ContentType.SERIES
                        TitleType.Unknown -> ContentType.UNKNOWN
                    }
                } else {
                    ContentType.UNKNOWN
                },
                duration = mainContentDurationInMs,
                longRunning = (this as? Production)?.isSeriesLongRunning ?: false,
                profileId = profileId
            )
        }
    }

    /**
     * Expired rows are removed before the network call, so they are gone even if the call fails.
     */
    override suspend fun syncContinueWatchingApiToDatabase(
        user: User,
        activeProfileId: String,
    ) {
        database.removeExpiredContinueWatchingItemsFromDB()

        // A failed call gives null from getOrNull, so the block is skipped and stored items stay
        // as they were.
        safeApiCallImproved { service.getLastWatched(user, activeProfileId, ITEM_LIMIT) }
            .getOrNull()?.let { itemFromNetwork ->
                if (itemFromNetwork.isEmpty()) {
                    // An empty response clears the stored items, and the return leaves the whole
                    // function.
                    database.clearAllContinueWatchingItems()
                    return
                }

                // Tag each item from the API with the active profile.
                itemFromNetwork.map { it.copy(profileId = activeProfileId) }
                    .forEach { syncItemIfNecessary(findViewedTime(it)) }
            }
    }

    /**
     * Unlike the overload above, this one has no error wrapping. A missing user or profile throws
     * a plain Exception, and service failures reach the caller.
     */
    override suspend fun syncContinueWatchingApiToDatabase() {
        val user = userRepository.user ?: throw Exception()
        val profile = currentProfileObserver.currentProfile.value ?: throw Exception()

        database.removeExpiredContinueWatchingItemsFromDB()

        service.getLastWatched(user, profile.id, ITEM_LIMIT).let { itemFromNetwork ->
            if (itemFromNetwork.isEmpty()) {
                database.clearAllContinueWatchingItems()
                return
            }
            itemFromNetwork.map { it.copy(profileId = profile.id) }
                .forEach { syncItemIfNecessary(findViewedTime(it)) }
        }

    }

    /**
     * Any exception from updateProgress, including the missing-row case, leads to a new default
     * item being inserted for the current profile. Without a user or a profile, error throws an
     * IllegalStateException.
     */
    override suspend fun updateContinueWatchingItem(resumableItem: ResumableItem, lastPlayedPositionInMs: Long, mainContentDurationInMs: Long, availabilityEnd: Long?) {
        if (userRepository.user == null) {
            error("User is null cannot save")
        }
        currentProfileObserver.currentProfile.value?.let {
            try {
                return updateProgress(resumableItem, lastPlayedPositionInMs, mainContentDurationInMs,availabilityEnd)
            } catch (error: Exception) {
                insertDefaultContinueWatchingItem(resumableItem, lastPlayedPositionInMs, mainContentDurationInMs, it)
            }
        } ?: error("Current profile is null cannot save")
    }

    private suspend fun insertDefaultContinueWatchingItem(
        resumableItem: ResumableItem,
        lastPlayedPositionInMs: Long,
        mainContentDurationInMs: Long,
        profile: Profile
    ) {
        database.insertItem(
            createDefaultContinueWatchingItem(resumableItem, lastPlayedPositionInMs, mainContentDurationInMs, profile.id)
        )
    }

    /**
     * Progress is position over duration, so 45000 of 90000 ms gives 0.5; a non-positive duration
     * gives 0.0. viewedOn is reset to now.
     */
    private suspend fun updateProgress(
        resumableItem: ResumableItem,
        lastPlayedPositionInMs: Long,
        mainContentDurationInMs: Long,
        availabilityEndMs: Long?
    ) {
        // When no row exists, this throws a NullPointerException, which the caller treats as a
        // signal to insert instead.
        val currentItem = findContinueWatchingItem(resumableItem.productionId)!!
        val now = timeUtils.formatToUtcWithZone(timeUtils.now())
        val progress: Float =
            if (mainContentDurationInMs > 0) {
                lastPlayedPositionInMs.toFloat().div(mainContentDurationInMs.toFloat())
            } else {
                0.0f
            }

        // A stored non-empty end date is kept, and availabilityEndMs only fills a blank one.
        val availabilityEnd = currentItem.availabilityEnd.ifEmpty {
            if (availabilityEndMs != null) {
                timeUtils.formatToUtcWithZone(availabilityEndMs)
            } else {
                ""
            }
        }

        currentItem.copy(
            percentageWatched = progress,
            viewedOn = now,
            mainContentDurationInMs = mainContentDurationInMs,
            availabilityEnd = availabilityEnd
        ).run { database.updateContinueWatchingItem(this) }
    }

    /**
     * This overload requires a user but does not check the profile.
     */
    override suspend fun updateContinueWatchingItem(continueWatchingItem: ContinueWatchingItem) {
        if (userRepository.user == null) {
            error(MESSAGE)
        }
        database.updateContinueWatchingItem(continueWatchingItem)
    }

    /**
     * This throws when no item is stored. It goes through the public update, so the user check
     * applies.
     */
    override suspend fun updateContinueWatchingItemAsNonDownloadable(productionId: String) {
        val currentItem = findContinueWatchingItem(productionId)!!

        currentItem.copy(canDownload = false).run {
            updateContinueWatchingItem(this)
        }
    }

    /**
     * Only this method switches to the IO dispatcher; the others run on the caller's context.
     */
    override suspend fun clearContinueWatchingItems() = withContext(dispatcherProvider.io()) {
        database.clearAllContinueWatchingItems()
    }

    /**
     * The callback runs after the clear returns, and the clear's result is what the method
     * returns.
     */
    override suspend fun clearContinueWatchingItemsWithUnknownProfileId(callback: () -> Unit) =
        database.clearContinueWatchingItemsWithUnknownProfileId().also { callback() }

    // Throws when there is no user or no stored item for the current profile.
    override suspend fun findContinueWatchingItem(productionId: String): ContinueWatchingItem? =
        userRepository.user?.let {
            // With no current profile, the query uses "" as the profile id.
            val currentProfileId = currentProfileObserver.currentProfile.value?.id ?: ""
            database.findContinueWatchingItem(productionId, currentProfileId)
        } ?: error(MESSAGE)

    override fun findContinueWatchingItemRx(
        productionId: String
    ): Single<ContinueWatchingItem> = userRepository.user?.let {
        val currentProfileId = currentProfileObserver.currentProfile.value?.id ?: ""
        database.findContinueWatchingItemRx(productionId, currentProfileId)
    } ?: Single.error(NoSuchElementException(MESSAGE))

    /**
     * When no row is stored or viewedOn fails to parse, viewedTime becomes 0. The incoming item is
     * then compared against zero.
     */
    private suspend fun findViewedTime(cwItem: ContinueWatchingItem) =
        try {
            val findItemOrNull = database.findContinueWatchingItem(cwItem.productionId, cwItem.profileId)
            val viewedTime = timeUtils.convertIso8601(findItemOrNull!!.viewedOn)
            ViewedItem(item = cwItem, viewedTime = viewedTime)
        } catch (error: Exception) {
            ViewedItem(item = cwItem, viewedTime = 0L)
        }

    /**
     * An item is inserted only when its viewedOn is after the stored time by timeUtils.isAfter and
     * its availabilityEnd is later than now. For example, a stored 10:00 view and an incoming
     * 11:00 view with an end date tomorrow are inserted, while an incoming 09:00 view is skipped.
     */
    private suspend fun syncItemIfNecessary(viewedItem: ViewedItem) {
        val viewedOn = viewedItem.item.viewedOn
        val newDate = timeUtils.convertIso8601(viewedOn)
        val isCurrent = timeUtils.isAfter(newDate, viewedItem.viewedTime)
        val isNotExpired = timeUtils.convertIso8601(viewedItem.item.availabilityEnd) > timeUtils.now()
        if (isCurrent && isNotExpired) {
            database.insertItem(viewedItem.item)
        }
    }

    /**
     * Pairs an incoming item with the viewed time of its stored copy, converted by convertIso8601,
     * for the comparison in syncItemIfNecessary.
     */
    data class ViewedItem(val item: ContinueWatchingItem, val viewedTime: Long)

    companion object {
        private const val MESSAGE = "Continue Watching requires a user"
        /**
         * The maximum number of items requested from the service on each sync.
         */
        private const val ITEM_LIMIT = 12
    }
}
