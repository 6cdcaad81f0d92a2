package com.valbelio.itvplayer.feature.search.util

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.feature.search.SearchStyles

/**
 * The search page's spacing for the window: the theme's defaults on a phone; a tablet keeps the
 * wider side padding its grids use.
 */
fun getStylesForWindowSize(windowInfo: WindowInfo): SearchStyles =
    if (windowInfo.isTablet()) SearchStyles(paddingHorizontal = spacing_07) else SearchStyles()
