/*
 * Contract for producing a PrsApi client instance.
 */
package com.valbelio.itvplayer.services.prs

interface PrsServiceApiFactory {
    fun createServiceApi(): PrsApi
}
