/*
 * Keeps A/B experiment segments in persistent storage, keyed by segment id. Construction prunes
 * stored segments that are absent from runningExperimentIds, or clears all of them when logged
 * out. tryPersistExperimentSegment calls persistSegment, which checks login, registration and
 * adulthood before it writes anything. Login and age rejections are logged, and a logout also
 * clears stored data.
 */
package com.valbelio.itvplayer.core.domain.features.abtesting

import com.valbelio.itvplayer.core.domain.abtesting.ExperimentsRegister
import com.valbelio.itvplayer.core.domain.abtesting.ExperimentsRegister.Companion.runningExperimentIds
import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.abtesting.ExperimentSegment
import com.valbelio.itvplayer.core.model.user.User.Companion.isLoggedIn

class ExperimentsRegisterImpl(
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
    private val ageRelatedContent: AgeRelatedContent,
    private val userRepository: UserRepository
) : ExperimentsRegister {

    /**
     * Assigned at the start of each persistSegment call, before any check, and read only inside
     * that method.
     */
    private lateinit var experimentSegment: ExperimentSegment

    init {
        if (userRepository.user.isLoggedIn()) {
            val availableExperiments = storageReader.getCrocusSegmentIds()
            val registeredExperiments = runningExperimentIds
            (availableExperiments - registeredExperiments.toSet())
                .takeIf { it.isNotEmpty() }
                ?.forEach {
                    storageWriter.clearCrocusSegmentDataForId(it)
                }
                ?.also {
                    storageWriter.setCrocusSegmentIds(runningExperimentIds)
                }
        } else {
            // Only per-id data is cleared here; the stored id list itself is not rewritten.
            storageReader.getCrocusSegmentIds().forEach {
                storageWriter.clearCrocusSegmentDataForId(it)
            }
        }
    }

    @Throws(UserNotAdultException::class, UserNotLoggedInException::class)
    fun persistSegment(segment: ExperimentSegment) {
        experimentSegment = segment
        if (!userRepository.user.isLoggedIn()) {
            throw UserNotLoggedInException()
        }

        if (!runningExperimentIds.contains(experimentSegment.segmentId)) {
            throw ExperimentNotRegisteredException()
        }

        if (!ageRelatedContent.isUserAdult()) {
            throw UserNotAdultException()
        }

        val segmentId = segment.segmentId
        val crocusSegmentIds = storageReader.getCrocusSegmentIds()
        // The id is appended only when absent, so this path never duplicates an id.
        if (!crocusSegmentIds.contains(segmentId)) {
            storageWriter.setCrocusSegmentIds(
                crocusSegmentIds.toMutableList().apply {
                    add(segmentId)
                }
            )
        }

        storageWriter.setCrocusSegmentNameForId(
            experimentSegment.segmentName,
            experimentSegment.segmentId
        )

        storageWriter.setCrocusSegmentVariantForId(
            experimentSegment.segmentVariant,
            experimentSegment.segmentId
        )

        // Sample and traits are written only when non-null; a null leaves any previously stored
        // value in place.
        experimentSegment.segmentSample?.let {
            storageWriter.setCrocusSegmentSampleForId(it, experimentSegment.segmentId)
        }

        experimentSegment.segmentTraits?.let {
            storageWriter.setCrocusSegmentTraitsForId(it, experimentSegment.segmentId)
        }
    }

    class UserNotLoggedInException :
        Throwable("User is not logged in. Clearing persisted experiments")

    class UserNotAdultException :
        Throwable("User is under 18. Not persisting experiment")

    class ExperimentNotRegisteredException : Throwable(MISSING_EXPERIMENT_MESSAGE)

    /**
     * ExperimentNotRegisteredException is not caught here and reaches the caller.
     */
    override fun tryPersistExperimentSegment(experimentSegment: ExperimentSegment) {
        try {
            persistSegment(experimentSegment)
        } catch (e: UserNotAdultException) {
            DebugLog.w("ExperimentsRegister", "Failed to persist data: ${e.message}")
        } catch (e: UserNotLoggedInException) {
            // A logged-out user loses all stored segment data, not just this segment's.
            storageReader.getCrocusSegmentIds().forEach {
                storageWriter.clearCrocusSegmentDataForId(it)
            }
            DebugLog.w("ExperimentsRegister", "Failed to persist data: ${e.message}")
        }
    }

    companion object {
        const val MISSING_EXPERIMENT_MESSAGE =
            "Experiment is missing from runningExperimentIds. " +
                "If this experiment should be persisted, it should be present in this list. " +
                "Crashing app"
    }
}
