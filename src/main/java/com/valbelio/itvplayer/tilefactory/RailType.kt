/*
 * Each rail type sets how many tiles fit across the screen on a smartphone, a portrait tablet and
 * a landscape tablet, and whether its images are landscape or portrait. getColumns picks one of
 * the three counts from the WindowInfo, and mapToRailType turns a container's display type into a
 * rail type.
 */
package com.valbelio.itvplayer.tilefactory

import com.valbelio.itvplayer.core.model.munin.DisplayType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio

enum class RailType(
    val columnsSmartphone: Int,
    val columnsTabletPortrait: Int,
    val columnsTabletLandscape: Int
) {
    Standard(2, 3, 4),
    PromoLandscape(1, 2, 3),
    LowMeta(2, 3, 4),
    PromoPortrait(2, 3, 4),
    SmallPortrait(3, 4, 6),
    NumberedSmallPortrait(3, 4, 6),
    Grid(2, 4, 4),
    GridLandscape(2, 4, 4),
    GridPortrait(3, 4, 6);

    /**
     * Only these five types are landscape; every other type, including both Grid variants other
     * than Grid and GridLandscape, falls to portrait.
     */
    fun getAspectRatio(): AspectRatio = when (this) {
        Standard,
        PromoLandscape,
        LowMeta,
        Grid,
        GridLandscape -> AspectRatio.Landscape

        else -> AspectRatio.Portrait
    }

    companion object {
        /** The rail type a container's display type asks for; a standard or unknown display is a standard rail. */
        fun mapToRailType(displayType: DisplayType?): RailType = when (displayType) {
            DisplayType.Standard, null -> Standard
        }
    }

    /**
     * The smartphone check comes first, so a phone in landscape still gets columnsSmartphone; for
     * example, SmallPortrait gives 6 on a landscape tablet and 4 on a portrait one.
     */
    fun getColumns(windowInfo: WindowInfo): Int {
        return when {
            windowInfo.isSmartphone -> columnsSmartphone
            !windowInfo.isLandscape -> columnsTabletPortrait
            else -> columnsTabletLandscape
        }
    }
}
