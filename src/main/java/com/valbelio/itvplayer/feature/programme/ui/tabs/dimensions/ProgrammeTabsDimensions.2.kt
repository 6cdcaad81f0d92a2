package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Each lazy resolves its dimension set once, on first request. Only tablet layouts get their own;
 * every other layout uses smartphone dimensions.
 */
private val defaultDimensions = lazy { ProgrammeTabsSmartPhoneDimensions }

private val tabletPortraitDimensions = lazy { ProgrammeTabsTabletPortraitDimensions }

private val tabletLandscapeDimensions = lazy { ProgrammeTabsTabletLandscapeDimensions }

fun createProgrammeTabsDimensions(screenLayout: WindowInfo.ScreenLayout): ProgrammeTabsDimensions {
    return when (screenLayout) {
        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeDimensions.value
        WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitDimensions.value
        else -> defaultDimensions.value
    }
}
