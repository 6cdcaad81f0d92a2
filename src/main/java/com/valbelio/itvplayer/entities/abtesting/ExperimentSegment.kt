package com.valbelio.itvplayer.entities.abtesting

/**
 * This class represents an experiment/variant.
 *
 * @property segmentId the experiment id.
 * @property segmentName the experiment name.
 * @property segmentVariant the variant id.
 * @property segmentSample the experiment sample.
 * @property segmentTraits the segment traits.
 */
public data class ExperimentSegment(
    public val segmentId: String,
    public val segmentName: String,
    public val segmentVariant: String,
    public val segmentSample: String? = null,
    public val segmentTraits: List<String>? = null
)
