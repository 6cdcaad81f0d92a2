/*
 * Holds a response's result code, message and untyped data map, decoded through
 * ResponseDataSerializer, and prints all three for debugging.
 */
package co.evrato.sdk.common.models

import kotlinx.serialization.Serializable

@Serializable
class UserData(
    @Serializable(with = ResponseDataSerializer::class)
    val data: ResponseData,
    override val result: Int,
    override val message: String
) : BaseResponse {
    override fun toString(): String {
        return "Data: {${data}}, result: $result, message $message"
    }
}
