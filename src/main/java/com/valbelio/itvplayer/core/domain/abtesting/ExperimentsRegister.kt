package com.valbelio.itvplayer.core.domain.abtesting

import com.valbelio.itvplayer.core.model.abtesting.ExperimentSegment

/** Keeps the segment of each running experiment the user is put in. */
interface ExperimentsRegister {
    fun tryPersistExperimentSegment(experimentSegment: ExperimentSegment)

    companion object {
        // The ids of the experiments that run now; none does.
        val runningExperimentIds = emptyList<String>()
    }
}
