/*
 * Same members as TimeProvider plus inclusiveDifferenceInHours for one timestamp; neither
 * interface extends the other.
 */
package com.valbelio.itvplayer.core.domain.core

interface TimeUtilWrapper {

    fun inclusiveDifferenceInDays(timestamp: Long): Int

    fun inclusiveDifferenceInHours(timestamp: Long): Int

    fun hoursBetweenTwoDates(firstTimestamp: Long, secondTimestamp: Long): Int

    fun now(): Long
}
