package com.valbelio.itvplayer.core.domain.features.crossplatformresume

import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.ResumableItem

import io.reactivex.Single

/**
 * Where to resume [ResumableItem]: the later of the remote resume time and the local continue
 * watching position.
 */
interface CrossPlatformResume {
    fun resume(resumableItem: ResumableItem): Single<ResumeContentInfo>
}
