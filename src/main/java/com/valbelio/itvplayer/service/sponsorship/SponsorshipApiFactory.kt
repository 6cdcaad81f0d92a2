/*
 * Hands out a SponsorshipApi; how the client is configured is left to implementers.
 */
package com.valbelio.itvplayer.service.sponsorship

interface SponsorshipApiFactory {
    fun create(): SponsorshipApi
}
