package com.valbelio.itvplayer.features.crossplatformresume

import com.valbelio.itvplayer.entities.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.entities.feed.ResumableItem

import io.reactivex.Single

/**
 * This class identifies the production-Id, associated with the given programme instance,
 * and fetches related remote resume time and the local continue-watching info.
 * Returns content-id and start-position (seek time),
 * which can be used in a resume-playback scenario
 */
interface CrossPlatformResume {
    /**
     * The result carries the seek time in ms, which source it came from, and any remote network
     * error.
     */
    fun resume(resumableItem: ResumableItem): Single<ResumeContentInfo>
}
