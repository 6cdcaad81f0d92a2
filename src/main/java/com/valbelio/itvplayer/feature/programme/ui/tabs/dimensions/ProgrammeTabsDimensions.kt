/*
 * Supplies the horizontal padding of the programme tab row for each screen layout, choosing among
 * three prebuilt instances in createProgrammeTabsDimensions.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_09

internal data class ProgrammeTabsDimensions(
    val horizontalPadding: Dp
)

// The tab row lines up with the tabs' content: the more-like-this paddings of each layout.
internal val ProgrammeTabsSmartPhoneDimensions = ProgrammeTabsDimensions(horizontalPadding = spacing_05_5)

/**
 * Portrait and landscape tablet hold equal values but stay separate objects, so either one can
 * change on its own.
 */
internal val ProgrammeTabsTabletPortraitDimensions = ProgrammeTabsDimensions(horizontalPadding = spacing_09)

internal val ProgrammeTabsTabletLandscapeDimensions = ProgrammeTabsDimensions(horizontalPadding = spacing_09)

/**
 * These lazies wrap instances already built when the file loads, so each call returns the same
 * shared object and no construction is deferred.
 */
private val defaultDimensions = lazy { ProgrammeTabsSmartPhoneDimensions }

private val tabletPortraitDimensions = lazy { ProgrammeTabsTabletPortraitDimensions }

private val tabletLandscapeDimensions = lazy { ProgrammeTabsTabletLandscapeDimensions }

internal fun createProgrammeTabsDimensions(screenLayout: WindowInfo.ScreenLayout): ProgrammeTabsDimensions {
    return when (screenLayout) {
        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeDimensions.value
        WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitDimensions.value
        else -> defaultDimensions.value
    }
}
