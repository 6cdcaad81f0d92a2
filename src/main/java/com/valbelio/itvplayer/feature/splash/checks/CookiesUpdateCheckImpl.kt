package com.valbelio.itvplayer.feature.splash.checks

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject

/**
 * The cookies update explanation is shown until the user has seen it once.
 */
class CookiesUpdateCheckImpl @Inject constructor(
    private val writer: PersistentStorageWriter,
    private val reader: PersistentStorageReader
) : CookiesUpdateCheck {

    override fun showCookiesUpdate(): Boolean = !reader.getCookiePolicyUpdateExplanationShown()

    override fun shownToUser() = writer.setCookiePolicyUpdateExplanationShown()
}
