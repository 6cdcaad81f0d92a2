/*
 * Renders a hero's title either as a logo image, whose image id arrives in subtitle, or as bold
 * drop-shadowed text. HeroTitle picks tablet-dependent alignments and keeps a remembered flag for
 * whether to show the logo. It wraps everything in a BoxWithConstraints so HeroTitleContent can
 * size the logo from the available width. The flag is shared with the image's callback, and once
 * that callback sets it to false the text branch renders for the rest of this composition.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.text.normalDropShadow
import com.valbelio.itvplayer.core.ui.theme.bold

/**
 * Hero title, start-aligned on tablets and centred otherwise.
 */
@Composable
fun HeroTitle(
    title: String,
    subtitle: String,
    isStartAligned: Boolean,
    info: WindowInfo,
    strategy: HeroStrategy,
    modifier: Modifier = Modifier,
) {
    // On tablets the box sits in the top-start corner and the logo is placed at the vertical
    // centre of its start edge; on other devices both are centred.
    val isTablet = info.isTablet()
    val boxAlignment = if (isTablet) {
        Alignment.TopStart
    } else {
        Alignment.Center
    }
    val contentGravity = if (isTablet) {
        Alignment.CenterStart
    } else {
        Alignment.Center
    }

    // The flag starts false when start-aligned, so that case shows text, and nothing in this file
    // sets it true; remember has no key, so a later change to isStartAligned does not reset it.
    val hasImageLoaded = remember { mutableStateOf(!isStartAligned) }

    BoxWithConstraints(
        modifier = modifier.semantics(false) {
            contentDescription = title
        },
        contentAlignment = boxAlignment,
    ) {
        HeroTitleContent(
            hasImageLoaded = hasImageLoaded,
            strategy = strategy,
            subtitle = subtitle,
            contentGravity = contentGravity,
            isTablet = isTablet,
            title = title,
        )
    }
}

/**
 * The title logo ([subtitle] is its image) while [hasImageLoaded], sized by the strategy's width
 * fraction and aspect ratio; else the title as text, start-aligned on tablets.
 */
@Composable
private fun BoxWithConstraintsScope.HeroTitleContent(
    hasImageLoaded: MutableState<Boolean>,
    strategy: HeroStrategy,
    subtitle: String,
    contentGravity: Alignment,
    isTablet: Boolean,
    title: String,
) {
    // A blank image id falls back to text even while the flag is true.
    if (hasImageLoaded.value && subtitle.isNotBlank()) {
        // Example: a maxWidth of 400.dp and a width fraction of 0.5 give 200.dp, and an aspect
        // ratio of 2 caps the height at 100.dp.
        val imageWidth = maxWidth * strategy.titleImageWidthPercentage
        ItvxImageWithOptions(
            imageId = subtitle,
            size = ImageSize.Medium,
            modifier = Modifier
                .width(imageWidth)
                .heightIn(max = imageWidth / strategy.titleImageAspectRatio),
            ic = ImageClass.TitleLogo,
            ratio = AspectRatio.Default,
            treatment = ImageTreatment.None,
            fallback = ImageFallback.None,
            scale = ContentScale.Inside,
            alignment = contentGravity,
            // Called when the logo fails to load: the title shows as text instead.
            onClick = { hasImageLoaded.value = false },
        )
    } else {
        // The text sits at the bottom-start of a full-width box and takes the strategy's fraction
        // of the width; on phones it is centred within that width, with at most three lines and an
        // ellipsis.
        Box(contentAlignment = Alignment.BottomStart, modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.fillMaxWidth(fraction = strategy.titleTextWidthPercentage),
                style = MaterialTheme.typography.h5.bold().normalDropShadow(),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                color = MaterialTheme.colors.onPrimary,
                textAlign = if (isTablet) TextAlign.Start else TextAlign.Center,
            )
        }
    }
}
