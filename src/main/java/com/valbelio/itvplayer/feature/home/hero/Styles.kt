/*
 * Builds three ready-made HeroStyles presets, for mobile portrait, tablet portrait and tablet
 * landscape. Each Styles instance creates its own copies. The two portrait presets keep the
 * defaults, with bottom-centre content and centred text. The landscape preset moves content and
 * text to the start edge and sets a 0.26 left-padding fraction and a much smaller gradient
 * fraction.
 */
package com.valbelio.itvplayer.feature.home.hero

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.core.ui.theme.Spacing_06
import com.valbelio.itvplayer.core.ui.theme.Spacing_07
import com.valbelio.itvplayer.core.ui.theme.Spacing_08
import com.valbelio.itvplayer.core.ui.theme.Spacing_09
import androidx.compose.ui.unit.dp

class Styles {

    /**
     * This is the only preset that sets titleHorizontalPadding and leaves contentMaxWidth null.
     * Its 0.75 ratio is the inverse of tablet portrait's 4/3.
     */
    val mobilePortraitStyles = HeroStyles(
        contentHorizontalPadding = Spacing_07,
        titleHorizontalPadding = Spacing_04,
        titlePaddingBottom = Spacing_04,
        titleLogoPaddingTop = Spacing_04,
        contentPaddingBottom = Spacing_04,
        buttonPaddingBottom = Spacing_06,
        dotsIndicatorPaddingBottom = Spacing_06,
        aspectRatio = 0.75f,
        bottomGradientPercentage = 0.72f,
        imageType = ImageClass.HeroMobile,
        imageAspectRatio = AspectRatio.Portrait
    )

    /**
     * This preset caps content width at 424.dp and uses a 4:3 landscape image, even though the
     * layout itself is portrait.
     */
    val tabletPortraitStyles = HeroStyles(
        contentMaxWidth = 424.dp,
        aspectRatio = 4f / 3f,
        contentHorizontalPadding = Spacing_07,
        titlePaddingBottom = Spacing_05,
        titleLogoPaddingTop = Spacing_05,
        contentPaddingBottom = Spacing_04,
        buttonPaddingBottom = Spacing_06,
        dotsIndicatorPaddingBottom = Spacing_06,
        bottomGradientPercentage = 0.75f,
        imageType = ImageClass.HeroTabletPortrait,
        imageAspectRatio = AspectRatio.Landscape4by3
    )

    /**
     * Start alignment, the 0.26 left-padding fraction and the 0.2 gradient fraction set this
     * preset apart from the others. It also has the largest button and dots-indicator bottom
     * paddings.
     */
    val tabletLandscapeStyles = HeroStyles(
        contentAlignment = Alignment.BottomStart,
        contentTextsAlignment = TextAlign.Start,
        contentHorizontalAlignment = Alignment.Start,
        contentMaxWidth = 344.dp,
        aspectRatio = 16f / 9f,
        contentHorizontalPadding = Spacing_07,
        titlePaddingBottom = Spacing_05,
        titleLogoPaddingTop = Spacing_05,
        contentPaddingBottom = Spacing_04,
        buttonPaddingBottom = Spacing_08,
        dotsIndicatorPaddingBottom = Spacing_09,
        paddingLeftPercentage = 0.26f,
        bottomGradientPercentage = 0.2f,
        imageType = ImageClass.HeroTabletLandscape,
        imageAspectRatio = AspectRatio.Landscape
    )
}
