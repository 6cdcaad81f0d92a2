/*
 * Pairs a programme with an optional selected production id as one Serializable value.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.entities.feed.Programme

import java.io.Serializable

data class ProgrammeData(
    val programme: Programme,
    val selectedProductionId: String?
) : Serializable
