package com.valbelio.itvplayer.ui.main.accessibility

import com.valbelio.itvplayer.core.domain.device.AccessibilityService
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.ui.R
import javax.inject.Inject

/**
 * Once the reveal animation has ended on the home tab, a screen reader announces that tab.
 */
class AccessibilityPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val accessibilityService: AccessibilityService,
) : AccessibilityPresenter {

    override fun onRevealAnimationCompleted() {
        if (accessibilityService.isEnabled()) {
            accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.tab_home))
        }
    }
}
