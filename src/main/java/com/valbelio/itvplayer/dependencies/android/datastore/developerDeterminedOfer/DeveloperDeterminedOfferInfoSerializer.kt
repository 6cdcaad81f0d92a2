/*
 * Converts the optional offer to and from its protobuf storage message for DataStore, with null
 * standing for no offer: writes store the type by enum name and the dates as strings, and reads
 * rebuild the offer through fromStorage.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.developerDeterminedOfer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import com.valbelio.itvplayer.datastore.DeveloperDeterminedOfferInfoStorage
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object DeveloperDeterminedOfferInfoSerializer : Serializer<DeveloperDeterminedOfferInfo?> {

    /**
     * DataStore uses this when nothing has been stored yet, so the first read gives no offer.
     */
    override val defaultValue: DeveloperDeterminedOfferInfo?
        get() = null

    override suspend fun readFrom(input: InputStream): DeveloperDeterminedOfferInfo? = try {
        val proto = DeveloperDeterminedOfferInfoStorage.parseFrom(input)
        fromStorage(proto)
    } catch (exception: InvalidProtocolBufferException) {
        // Wrapping as CorruptionException marks the bytes as corrupt for DataStore rather than as
        // a general read error.
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(t: DeveloperDeterminedOfferInfo?, output: OutputStream) {
        // A null offer writes no bytes; the resulting empty message has no matching type, so it
        // reads back as null.
        t?.let {
            DeveloperDeterminedOfferInfoStorage.newBuilder()
                .setType(t.type.name)
                .setId(t.id)
                .setStartDate(t.startDate.toString())
                .setEndDate(t.endDate.toString())
                .addAllBriefLegalCopy(t.briefLegalCopy)
                .setFreeTrial(t.freeTrial)
                .build()
                ?.writeTo(output)
        }

    }

    fun fromStorage(storage: DeveloperDeterminedOfferInfoStorage): DeveloperDeterminedOfferInfo? {
        // Unknown stored type names yield no offer
        val typeEnum = DeveloperDeterminedOfferInfo.Type::class.java.enumConstants
            ?.firstOrNull { it.name == storage.type } ?: return null
        return DeveloperDeterminedOfferInfo(
            type = typeEnum,
            id = storage.id,
            startDate = storage.startDate?.toLong(),
            endDate = storage.endDate.toLong(),
            briefLegalCopy = storage.briefLegalCopyList,
            freeTrial = storage.freeTrial
        )
    }
}
