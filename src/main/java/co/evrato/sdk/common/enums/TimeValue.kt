/*
 * Gives each time unit its length in milliseconds; Hours is 3,600,000.
 */
package co.evrato.sdk.common.enums

enum class TimeValue(val value: Int) {
    Seconds(1000),
    Minutes(1000 * 60),
    Hours(1000 * 60 * 60)
}
