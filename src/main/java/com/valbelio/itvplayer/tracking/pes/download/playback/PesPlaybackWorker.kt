package com.valbelio.itvplayer.tracking.pes.download.playback

import androidx.work.ExistingWorkPolicy
import com.valbelio.itv.workmanager.WorkManagerWrapper

/** Queues one upload of the saved offline playback sessions after those already queued. */
fun WorkManagerWrapper.startPesPlaybackWorker() {
    enqueueUniqueWork(
        "pesDownloadSessionUpload",
        ExistingWorkPolicy.APPEND_OR_REPLACE,
        PesDownloadSessionUploadWorker.workRequest,
    )
}
