/*
 * Serializable pair of synopsis texts, of which only epg may be absent.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import java.io.Serializable

data class HsvSynopses(
    val ninety: String,
    val epg: String?
) : Serializable
