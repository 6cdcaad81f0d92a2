/*
 * Download session identity with a post-increment sequence counter (0, 1, 2…) and an open-event
 * time, both kept outside equals and copy.
 */
package com.valbelio.itvplayer.tracking.pes.session

data class DownloadSessionInformation(
    val instanceId: String,
    val productionId: String
) {
    private var sequenceId = 0
    var openEventTime = 0L
        private set

    fun setOpenEventSent() {
        openEventTime = System.currentTimeMillis()
    }

    fun getSequence(): Int = sequenceId++
}
