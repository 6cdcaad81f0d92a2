/*
 * Java-serializable pair of a programme and an optional production id; the programme must also be
 * serializable.
 */
package com.valbelio.itvplayer.core.model.programme

import com.valbelio.itvplayer.core.model.feed.Programme

import java.io.Serializable

data class ProgrammeData(val programme: Programme, val selectedProductionId: String? = null) :
    Serializable
