package com.valbelio.itvplayer.ui.dialogs.osupgrade

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.features.osupgrade.OsUpgradeConfigProvider
import com.valbelio.itvplayer.ui.common.navigation.Navigator

/**
 * Backs [OsUpgradeDialogFragment]: full screen on a phone, and the itv.com link opens the website.
 */
class OsUpgradeDialogViewModel(
    private val deviceSizeProvider: DeviceSizeProvider,
    @Suppress("unused") private val osUpgradeConfigProvider: OsUpgradeConfigProvider,
    private val navigator: Navigator,
) {
    fun shouldBeFullscreen(): Boolean = deviceSizeProvider.isOnPhone()

    fun onComOnTv() = navigator.goToItvDotCom()
}
