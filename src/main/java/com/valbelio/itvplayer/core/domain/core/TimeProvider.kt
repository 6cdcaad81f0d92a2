/*
 * Contract for reading the current time as a Long and deriving day and hour differences from
 * timestamps.
 */
package com.valbelio.itvplayer.core.domain.core

interface TimeProvider {

    fun inclusiveDifferenceInDays(timestamp: Long): Int

    fun hoursBetweenTwoDates(firstTimestamp: Long, secondTimestamp: Long): Int

    fun now(): Long
}
