package com.valbelio.itvplayer.amplitude

import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker
import javax.inject.Inject

/**
 * Amplitude experiments run when the app config enables them, and only for adults.
 */
class AmplitudeServiceChecker @Inject constructor(
    private val reader: AppConfigFlagReader,
    private val content: AgeRelatedContent,
) : ServiceChecker {
    override suspend fun isServiceEnabled(): Boolean = reader.amplitudeEnabled && content.isUserAdult()
}
