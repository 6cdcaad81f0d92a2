package com.valbelio.itvplayer.services.content.resume

import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.services.crossplatformresume.ResumeProductionResponse

/**
 * Turns the content service's resume response into a [RemoteResumeTime].
 */
interface RemoteResumeConverter {
    fun convert(resumeProductionResponse: ResumeProductionResponse): RemoteResumeTime
}
