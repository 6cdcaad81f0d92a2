/*
 * Declares a single method that returns a CptApi bound to a given base URL.
 */
package com.valbelio.itvplayer.services.cpt.api

interface CptApiFactory {

    fun createForEndpoint(url: String): CptApi
}
