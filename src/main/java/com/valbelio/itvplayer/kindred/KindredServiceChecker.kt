/*
 * Reads the kindredEnabled flag from the app config reader on every call, so a changed config
 * takes effect at the next check.
 */
package com.valbelio.itvplayer.kindred

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker
import javax.inject.Inject

/**
 * Kindred runs when the app config enables it.
 */
class KindredServiceChecker @Inject constructor(
    private val appConfigFlagReader: AppConfigFlagReader,
) : ServiceChecker {
    override suspend fun isServiceEnabled(): Boolean = appConfigFlagReader.kindredEnabled
}
