/*
 * Saves experiment segment data to persistent storage only for a logged-in adult user whose
 * segment ID is in the shared running list. On construction it prunes what is stored. With no
 * logged-in user it clears all of it, otherwise only IDs that are no longer running. Each
 * tryPersistExperimentSegment call keeps the segment in a field and runs the checks in order. It
 * then adds the ID to the stored ID list and writes the segment's fields keyed by that ID. Failed
 * checks surface as Throwable subclasses, and a logged-out user also triggers clearing.
 */
package com.valbelio.itvplayer.abtesting

import com.valbelio.itvplayer.age.AgeRelatedContent
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.abtesting.ExperimentSegment
import com.valbelio.itvplayer.entities.user.User.Companion.isLoggedIn
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.repositories.UserRepository

class ExperimentsRegisterImpl(
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val ageRelatedContent: AgeRelatedContent,
    private val userRepository: UserRepository
) : ExperimentsRegister {

    init {
        // Runs once per instance, before any segment is persisted, so stale or logged-out data is
        // gone first.
        clearUnneededPersistedData()
    }

    /**
     * Set at the start of each persist call and read by the check and write helpers, so they must
     * only run after it is assigned.
     */
    private lateinit var experimentSegment: ExperimentSegment

    private fun performChecks() {
        // The logged-in check comes first, so a logged-out user always takes the clearing path in
        // tryPersistExperimentSegment, even for an unregistered ID.
        checkIsUserLoggedIn()
        checkForUnregisteredIds()
        checkIsUserAdult()
    }

    private fun checkForUnregisteredIds() {
        if (!ExperimentsRegister.runningExperimentIds.contains(experimentSegment.segmentId)) {
            // This exception is not caught by tryPersistExperimentSegment, so it propagates to the
            // caller.
            throw ExperimentNotRegisteredException()
        }
    }

    private fun checkIsUserAdult() {
        if (!ageRelatedContent.isUserAdult()) {
            throw UserNotAdultException()
        }
    }

    private fun checkIsUserLoggedIn() {
        if (userRepository.getUser().isLoggedIn().not()) {
            throw UserNotLoggedInException()
        }
    }

    private fun clearAllExperimentsFromStorage() {
        clearExperimentsFromStorageById(persistentStorageReader.getCrocusSegmentIds())
    }

    private fun clearExperimentsFromStorageById(segmentId: List<String>) {
        // Clears each ID's segment data in turn; an empty list does nothing.
        segmentId.forEach(persistentStorageWriter::clearCrocusSegmentDataForId)
    }

    private fun clearStaleExperimentsFromStorage() {
        val staleExperiments: List<String> = staleExperimentIds

        // Example: stored [a, b] and running [b] give stale [a], so a's data is cleared and the
        // stored list becomes [b]. The stored list is replaced by the running list as a whole, not
        // just trimmed.
        if (staleExperiments.isNotEmpty()) {
            clearExperimentsFromStorageById(staleExperiments)
            persistentStorageWriter.setCrocusSegmentIds(ExperimentsRegister.runningExperimentIds)
        }
    }

    private fun clearUnneededPersistedData() {
        // A null user counts as logged out here only if isLoggedIn says so for null.
        if (userRepository.getUser().isLoggedIn()) {
            clearStaleExperimentsFromStorage()
        } else { clearAllExperimentsFromStorage() }
    }

    /** @return [List<String>] of all the segment IDs that are set as persisted.
     * [String]/ID comes from [ExperimentSegment.segmentId]
     *
     * @see [staleExperimentIds]
     */
    private fun getAllExperimentIds(): List<String> {
        return persistentStorageReader.getCrocusSegmentIds()
    }

    /**
     *@return [List<String>] of segment IDs that are set as persisted, but are no longer running.
     * [String]/ID comes from [ExperimentSegment.segmentId]
     *
     * @see [getAllExperimentIds]
     */
    private val staleExperimentIds: List<String>
        get() {
            val persistedData = getAllExperimentIds()
            // List minus set keeps the stored order and drops every entry found in the running
            // list.
            return persistedData - ExperimentsRegister.runningExperimentIds.toSet()
        }

    /**
     * Logs a warning for a failed persistence attempt.
     */
    private fun handleException(exception: Throwable) {
        DebugLog.w("ExperimentsRegister", "Failed to persist data: ${exception.message}")
    }


    /**
     * 1. Persist segment data
     * [persistExperimentSegment]
     * 2. If user wasn't logged in during above stage, clear any persisted data.
     * [clearAllExperimentsFromStorage]
     */
    override fun tryPersistExperimentSegment(experimentSegment: ExperimentSegment) {
        // Only the not-adult and not-logged-in cases are handled. Either one stops the call before
        // anything is written.
        try {
            persistExperimentSegment(experimentSegment)
        } catch (exception: UserNotAdultException) {
            handleException(exception)
        } catch (exception: UserNotLoggedInException) {
            // Clearing happens before the warning is logged.
            clearAllExperimentsFromStorage()
            handleException(exception)
        }
    }

    private fun persistExperimentSegment(experimentSegment: ExperimentSegment) {
        this.experimentSegment = experimentSegment

        performChecks()

        // The ID is recorded before its fields, so the prune logic can find every ID that has
        // data.
        persistIdIfNotAlreadyPersisted(experimentSegment.segmentId)

        persistExperiment()
    }

    private fun persistExperiment() {
        with(persistentStorageWriter) {
            setCrocusSegmentNameForId(experimentSegment.segmentName, experimentSegment.segmentId)
            setCrocusSegmentVariantForId(
                experimentSegment.segmentVariant,
                experimentSegment.segmentId
            )
            // Sample and traits are written only when present. When they are null, this call
            // leaves any values already stored for the ID untouched.
            experimentSegment.segmentSample?.let { setCrocusSegmentSampleForId(it, experimentSegment.segmentId) }
            experimentSegment.segmentTraits?.let { setCrocusSegmentTraitsForId(it, experimentSegment.segmentId) }
        }
    }

    /**
     * Stores the ID (check structure of [ExperimentSegment]) of the segment in a list, if it hasn't already been saved.
     */
    private fun persistIdIfNotAlreadyPersisted(segmentId: String) {
        val ids = persistentStorageReader.getCrocusSegmentIds()

        // Example: stored [a] and segment b store [a, b]. Segment a again causes no write, so IDs
        // stay unique.
        if(!ids.contains(segmentId)) {
            val newIds = ids.toMutableList()
            newIds.add(segmentId)
            persistentStorageWriter.setCrocusSegmentIds(newIds)
        }
    }


    /**
     * These extend Throwable rather than Exception, so a catch on Exception will not catch them.
     */
    class ExperimentNotRegisteredException : Throwable(ERROR_MESSAGE_UNREGISTERED_EXPERIMENT)

    class UserNotAdultException : Throwable(WARNING_MESSAGE_UNDER_18)

    class UserNotLoggedInException : Throwable(WARNING_MESSAGE_USER_NOT_LOGGED_IN)

    companion object {
        const val WARNING_MESSAGE_UNDER_18 = "User is under 18. Not persisting experiment"
        const val WARNING_MESSAGE_USER_NOT_LOGGED_IN = "User is not logged in. Clearing persisted experiments"
        const val ERROR_MESSAGE_UNREGISTERED_EXPERIMENT = "Experiment is missing from runningExperimentIds. If this experiment should be persisted, it should be present in this list. Crashing app"
    }
}
