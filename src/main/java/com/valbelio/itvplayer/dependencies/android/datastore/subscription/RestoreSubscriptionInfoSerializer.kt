package com.valbelio.itvplayer.dependencies.android.datastore.subscription

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo
import java.io.InputStream
import java.io.OutputStream
import com.valbelio.itvplayer.datastore.RestoreSubscriptionInfo as RestoreSubscriptionInfoStorage

/**
 * Keeps the subscription to restore in the `RestoreSubscriptionInfo` proto. Until anything is
 * stored, and once it is deleted (an empty file), readers get null; an offer id that was never set
 * reads back as null.
 */
object RestoreSubscriptionInfoSerializer : Serializer<RestoreSubscriptionInfo?> {

    override val defaultValue: RestoreSubscriptionInfo?
        get() = null

    override suspend fun readFrom(input: InputStream): RestoreSubscriptionInfo? = try {
        val proto = RestoreSubscriptionInfoStorage.parseFrom(input)
        if (proto.productId.isEmpty()) {
            null
        } else {
            RestoreSubscriptionInfo(
                offerId = proto.offerId.takeIf { proto.hasOfferId() },
                basePlanId = proto.basePlanId,
                productId = proto.productId,
            )
        }
    } catch (exception: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(t: RestoreSubscriptionInfo?, output: OutputStream) {
        // Null writes nothing, so deleting leaves an empty file.
        t?.let {
            RestoreSubscriptionInfoStorage.newBuilder().apply {
                it.offerId?.let { offerId -> setOfferId(offerId) }
                setBasePlanId(it.basePlanId.orEmpty())
                setProductId(it.productId)
            }.build().writeTo(output)
        }
    }
}
