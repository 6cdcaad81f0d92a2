/*
 * Wraps a response whose data map carries a signature, timestamp and user id, reading each field
 * out of that map by key.
 */
package co.evrato.sdk.common.models

import kotlinx.serialization.Serializable

@Serializable
class SignatureData(
    @Serializable(with = ResponseDataSerializer::class)
    val data: ResponseData,
    override val result: Int,
    override val message: String
) : BaseResponse {
    fun getSignature(): String {
        return data["signature"] as String
    }

    fun getTimeStamp(): Long {
        // A missing or non-numeric timeStamp gives 0, and any Number, such as an Int, is widened
        // to Long.
        return (data["timeStamp"] as? Number)?.toLong() ?: 0
    }

    fun getUserId(): String {
        return data["userId"] as String
    }

    override fun toString(): String {
        return "Data: {${data}}, result: $result, message $message"
    }
}
