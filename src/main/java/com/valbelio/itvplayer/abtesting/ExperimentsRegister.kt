/*
 * Declares how an experiment segment is offered for persistence, plus a shared list of running
 * experiment IDs, which is empty here.
 */
package com.valbelio.itvplayer.abtesting

import com.valbelio.itvplayer.entities.abtesting.ExperimentSegment

interface ExperimentsRegister {
    fun tryPersistExperimentSegment(experimentSegment: ExperimentSegment)
    companion object {
        val runningExperimentIds = emptyList<String>()
    }
}
