/*
 * Holds one immutable set of layout values for a hero section: content alignment, paddings,
 * optional maximum width, aspect ratio, left-padding and bottom-gradient fractions, and image
 * class and ratio. Every padding except the title's horizontal and vertical ones, plus the aspect
 * ratio, gradient fraction and image fields, have no default and must be given.
 */
package com.valbelio.itvplayer.feature.home.hero

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass

/**
 * The defaults put content bottom-centre with centred text, leave contentMaxWidth and
 * titleHorizontalPadding null, set titleVerticalPadding to 80.dp and paddingLeftPercentage to 0f.
 */
class HeroStyles(
    val contentAlignment: Alignment = Alignment.BottomCenter,
    val contentTextsAlignment: TextAlign = TextAlign.Center,
    val contentHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    val contentMaxWidth: Dp? = null,
    val aspectRatio: Float,
    val contentHorizontalPadding: Dp,
    val titleHorizontalPadding: Dp? = null,
    val titleVerticalPadding: Dp = 80.dp,
    val titlePaddingBottom: Dp,
    val titleLogoPaddingTop: Dp,
    val contentPaddingBottom: Dp,
    val buttonPaddingBottom: Dp,
    val dotsIndicatorPaddingBottom: Dp,
    val paddingLeftPercentage: Float = 0f,
    val bottomGradientPercentage: Float,
    val imageType: ImageClass,
    val imageAspectRatio: AspectRatio
)
