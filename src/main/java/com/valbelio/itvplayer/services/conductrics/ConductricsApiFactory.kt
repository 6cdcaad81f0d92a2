/*
 * Supplies a ConductricsApi instance, so callers need not build the HTTP client themselves.
 */
package com.valbelio.itvplayer.services.conductrics

interface ConductricsApiFactory {
    fun create(): ConductricsApi
}
