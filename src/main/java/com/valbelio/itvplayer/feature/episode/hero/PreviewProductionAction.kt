/*
 * Stateless object matching (Production, String, Map<String, String>) -> Unit; invoke ignores all
 * three arguments.
 */
package com.valbelio.itvplayer.feature.episode.hero

import com.valbelio.itvplayer.entities.feed.Production

object PreviewProductionAction : (Production, String, Map<String, String>) -> Unit {
    override fun invoke(production: Production, action: String, data: Map<String, String>) {
    }
}
