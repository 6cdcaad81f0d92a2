/*
 * Exposes one time reading as a Long through the time property.
 */
package com.valbelio.itvplayer.utils.time

interface TimeProvider {

    val time: Long
}
