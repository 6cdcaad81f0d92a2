/*
 * Maps a screen layout to the schedule screen's paddings, spacings and maximum matches per row.
 * Tablet and default sets are lazy values built once and shared. Mobile sets are built anew on
 * each call from theme spacing values. Tablet landscape uses the same numbers as the default but
 * is a separate instance.
 */
package com.valbelio.itvplayer.feature.worldcup.ui.schedule

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * matchesFlowRowMaxItems caps how many matches share one row, for example 3 with the default set.
 */
data class ScheduleDimensions(
    val verticalContentPadding: Dp,
    val horizontalContentPadding: Dp,
    val scheduledMatchesSpacing: Dp,
    val scheduleHeaderBottomPadding: Dp,
    val matchesVerticalSpacing: Dp,
    val matchesHorizontalSpacing: Dp,
    val matchesFlowRowMaxItems: Int,
)

private val defaultScheduleDimensions =
    lazy {
        ScheduleDimensions(
            verticalContentPadding = 64.dp,
            horizontalContentPadding = 64.dp,
            scheduledMatchesSpacing = 64.dp,
            scheduleHeaderBottomPadding = 32.dp,
            matchesVerticalSpacing = 16.dp,
            matchesHorizontalSpacing = 16.dp,
            matchesFlowRowMaxItems = 3,
        )
    }

/**
 * Tablet portrait halves the default content paddings and match gaps (64.dp to 32.dp) and allows
 * two matches a row.
 */
private val tabletPortraitScheduleDimensions =
    lazy {
        ScheduleDimensions(
            verticalContentPadding = 32.dp,
            horizontalContentPadding = 32.dp,
            scheduledMatchesSpacing = 32.dp,
            scheduleHeaderBottomPadding = 20.dp,
            matchesVerticalSpacing = 12.dp,
            matchesHorizontalSpacing = 12.dp,
            matchesFlowRowMaxItems = 2,
        )
    }

private val tabletLandscapeScheduleDimensions =
    lazy {
        ScheduleDimensions(
            verticalContentPadding = 64.dp,
            horizontalContentPadding = 64.dp,
            scheduledMatchesSpacing = 64.dp,
            scheduleHeaderBottomPadding = 32.dp,
            matchesVerticalSpacing = 16.dp,
            matchesHorizontalSpacing = 16.dp,
            matchesFlowRowMaxItems = 3,
        )
    }

/**
 * A phone shows one match a row in portrait and two in landscape; any other layout falls back to the default.
 */
fun createScheduleDimensions(screenLayout: WindowInfo.ScreenLayout): ScheduleDimensions =
    when (screenLayout) {
        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeScheduleDimensions.value
        WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitScheduleDimensions.value
        // The arguments are positional and all Dp but the last, so reordering the class fields
        // would silently swap values here. In this call every Dp is spacing_05 except
        // matchesHorizontalSpacing, which is spacing_04.
        WindowInfo.ScreenLayout.MOBILE_PORTRAIT ->
            ScheduleDimensions(spacing_05, spacing_05, spacing_05, spacing_05, spacing_05, spacing_04, 1)
        // By position, spacing_07 becomes horizontalContentPadding and spacing_04 fills both the
        // vertical and horizontal match spacings.
        WindowInfo.ScreenLayout.MOBILE_LANDSCAPE ->
            ScheduleDimensions(spacing_06, spacing_07, spacing_06, spacing_06, spacing_04, spacing_04, 2)
        else -> defaultScheduleDimensions.value
    }
