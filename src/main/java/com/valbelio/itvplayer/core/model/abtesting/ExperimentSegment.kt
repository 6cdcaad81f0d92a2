/*
 * Holds one experiment segment's id, name and variant, plus an optional sample and trait list.
 */
package com.valbelio.itvplayer.core.model.abtesting

data class ExperimentSegment(
    val segmentId: String,
    val segmentName: String,
    val segmentVariant: String,
    val segmentSample: String? = null,
    val segmentTraits: List<String>? = null
)
