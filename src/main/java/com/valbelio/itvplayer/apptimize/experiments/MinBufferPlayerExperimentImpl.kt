/*
 * Maps the Apptimize integer variable minBufferBeforePlayback to a min-buffer variant.
 */
package com.valbelio.itvplayer.apptimize.experiments

import com.apptimize.ApptimizeVar
import com.valbelio.itvplayer.abtesting.experiments.MinBufferPlayerExperiment

/**
 * Implementation of the [MinBufferPlayerExperiment]
 */
class MinBufferPlayerExperimentImpl : MinBufferPlayerExperiment {


    private val apptimizeVariable = "minBufferBeforePlayback"

    private val categoryCount = ApptimizeVar.createInteger(apptimizeVariable, BASELINE)

    override val variant: MinBufferPlayerExperiment.Variant
        get() = when (categoryCount.value()) {
            VARIANTB -> MinBufferPlayerExperiment.Variant.New6Second
            else -> MinBufferPlayerExperiment.Variant.Default
        }

    companion object {
        private const val BASELINE = 0
        private const val VARIANTB = 1
    }
}
