/*
 * Wraps the list of productions found under a productions response's embedded section.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

data class HsvEmbeddedInProductions(
    val productions: List<HsvCollectionsProduction>
)
