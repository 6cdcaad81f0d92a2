package com.valbelio.itvplayer.abtesting.experiments

/**
 * A/B Test for setting the minimum buffer length before playback can start
 */
interface MinBufferPlayerExperiment {
    enum class Variant {
        /**
         * Fallback variant for every value that does not map to another variant.
         */
        Default,
        New6Second
    }

    val variant: Variant
}
