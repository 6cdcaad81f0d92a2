package com.valbelio.itvplayer.core.ui.image

/**
 * value holds the ratio as a string, such as 16x9; Default holds no ratio.
 */
enum class AspectRatio(val value: String) {
    Landscape("16x9"),
    Landscape4by3("4x3"),
    Portrait("3x4"),
    PortraitTile("2x3"),
    Default("default");

    /** Only the two portrait ratios are not landscape, as in ItvxImageBuilder. */
    fun isLandscape(): Boolean = this != Portrait && this != PortraitTile
}
