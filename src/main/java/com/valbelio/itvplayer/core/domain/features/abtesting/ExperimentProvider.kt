package com.valbelio.itvplayer.core.domain.features.abtesting

import com.valbelio.itvplayer.core.model.abtesting.ExperimentFlag

/**
 * Gives the variant of an A/B test that the user is in, and reports that the user saw it.
 */
interface ExperimentProvider {

    /**
     * Null when no variant is known for [experimentFlag].
     */
    fun fetchVariant(experimentFlag: ExperimentFlag): ExperimentVariant?

    fun sendExposureEvent(experimentFlag: ExperimentFlag)
}
