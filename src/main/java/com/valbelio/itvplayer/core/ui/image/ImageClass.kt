/*
 * Names the image classes; each constant carries a fixed string in value, and the numbered
 * prefixes skip 04.
 */
package com.valbelio.itvplayer.core.ui.image

enum class ImageClass(val value: String) {
    HeroTabletLandscape("01_Hero_DesktopCTV"),
    HeroTabletPortrait("02_Hero_TabletPortrait"),
    HeroMobile("03_Hero_Mobile"),
    RailTileTabletLandscape("05_TabletMobile_RailTileLandscape"),
    RailPromoLandscape("06_RailPromoLandscape"),
    RailTilePortrait("07_RailTilePortrait"),
    Episodic("08_Episodic"),
    TitleLogo("09_TitleLogo")
}
