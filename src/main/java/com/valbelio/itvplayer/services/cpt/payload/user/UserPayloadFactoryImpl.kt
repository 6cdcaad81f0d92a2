/*
 * Assembles a UserPayload from the user repository, the current profile and segment data held in
 * persistent storage. create reads the user's id and subscription flag and looks up the profile.
 * Only when a user is present does it call createSegmentData, which walks the stored crocus
 * segment ids and reads each segment's fields by id.
 */
package com.valbelio.itvplayer.services.cpt.payload.user

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository

class UserPayloadFactoryImpl(
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val getCurrentProfileUseCase: GetCurrentProfileUseCase,
) : UserPayloadFactory {

    /**
     * Returns null rather than an empty list when no ids are stored. A non-empty id list whose
     * segments all lack a name or variant yields an empty list.
     */
    private fun createSegmentData(): List<UserSegmentPayload>? {
        val crocusSegmentIds = persistentStorageReader.getCrocusSegmentIds()

        if (crocusSegmentIds.isNullOrEmpty()) {
            return null
        }

        val userSegmentPayloadList = mutableListOf<UserSegmentPayload>()

        crocusSegmentIds.forEach {
            val segmentName = persistentStorageReader.getCrocusSegmentName(it)
            val segmentVariant = persistentStorageReader.getCrocusSegmentVariant(it)
            // Segments without a name or variant are skipped
            if (segmentName != null && segmentVariant != null) {
                // Sample and traits may be null, and they are passed on as they are.
                val segmentSample = persistentStorageReader.getCrocusSegmentSample(it)
                val segmentTraits = persistentStorageReader.getCrocusSegmentTraits(it)
                userSegmentPayloadList.add(
                    UserSegmentPayload(
                        segmentId = it,
                        segmentName = segmentName,
                        segmentVariant = segmentVariant,
                        segmentTraits = segmentTraits,
                        segmentSample = segmentSample,
                    ),
                )
            }
        }
        return userSegmentPayloadList.toList()
    }

    override fun create(): UserPayload {
        // Any exception from the profile lookup is swallowed so the payload is still built, with a
        // null profileId.
        val profile = try {
            getCurrentProfileUseCase.invoke()
        } catch (e: Exception) {
            null
        }
        return UserPayload(
            itvId = userRepository.user?.id,
            isSubscribed = userRepository.user?.hasPaidSubscription,
            segments = if (userRepository.user == null) {
                // Segment data is read only when a user is signed in.
                null
            } else {
                createSegmentData()
            },
            profileId = profile?.id,
        )
    }
}
