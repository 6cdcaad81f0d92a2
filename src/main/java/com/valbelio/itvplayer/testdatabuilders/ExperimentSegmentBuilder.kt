/*
 * Builds ExperimentSegment values for tests. The three string fields start empty and the sample
 * and traits start null. Each with call mutates this builder and returns it for chaining.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.abtesting.ExperimentSegment

class ExperimentSegmentBuilder {

    private var segmentId = ""
    private var segmentName = ""
    private var segmentVariant = ""
    /**
     * Stays null unless withSegmentSample is called, and no setter puts it back to null
     * afterwards.
     */
    private var segmentSample: String? = null
    private var segmentTraits: List<String>? = null

    fun build() = ExperimentSegment(
        segmentId = segmentId,
        segmentName = segmentName,
        segmentVariant = segmentVariant,
        segmentSample = segmentSample,
        segmentTraits = segmentTraits
    )

    fun withSegmentId(segmentId: String) = this.apply { this.segmentId = segmentId }
    fun withSegmentName(segmentName: String) = this.apply { this.segmentName = segmentName }
    fun withSegmentVariant(segmentVariant: String) = this.apply { this.segmentVariant = segmentVariant }
    fun withSegmentSample(segmentSample: String) = this.apply { this.segmentSample = segmentSample }
    fun withSegmentTraits(segmentTraits: List<String>) = this.apply { this.segmentTraits = segmentTraits }

    companion object {

        /**
         * Returns a new builder on each call, so separate tests do not share field values.
         */
        fun anExperimentSegmentItem() = ExperimentSegmentBuilder()
    }

}
