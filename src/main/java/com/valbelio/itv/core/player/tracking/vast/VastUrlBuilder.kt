/*
 * Builds tracking urls by appending each parameter as a /name=value path segment to the configured
 * VAST base url. Names and values are not encoded.
 */
package com.valbelio.itv.core.player.tracking.vast

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties

import javax.inject.Inject

class VastUrlBuilder @Inject constructor(
    private val applicationProperties: ApplicationProperties
) {

    fun build(params: Map<String, String>): String {
        val urlBuilder = StringBuilder()
        urlBuilder.append(
            applicationProperties
                .getVastBaseUrl()
                .removeSuffix("/")
        )
        // For example, a base of b/ with size=pip and area=pip.end gives b/size=pip/area=pip.end.
        params.forEach { (param, value) -> urlBuilder.append("/$param=$value") }
        return urlBuilder.toString()
    }
}
