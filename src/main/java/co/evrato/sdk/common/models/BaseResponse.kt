package co.evrato.sdk.common.models

/**
 * Fields every Evrato API response carries beside its payload.
 */
interface BaseResponse {
    val result: Int
    val message: String
}
