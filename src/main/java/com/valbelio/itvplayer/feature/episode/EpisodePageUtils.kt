/*
 * Holds shared episode page helpers. One adds episodic, landscape, title-treatment options with
 * the standard fallback to an image URL. Two composables pick typography from the window
 * orientation.
 */
package com.valbelio.itvplayer.feature.episode

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.theme.body3

fun mapImageUrlToEpisodicOptions(imageUrl: String): String =
    ItvxImageBuilder.addParameters(
        urlPlaceholder = imageUrl,
        imageClass = ImageClass.Episodic,
        aspectRatio = AspectRatio.Landscape,
        treatment = ImageTreatment.Title,
        fallback = ImageFallback.Standard,
    )

@Composable
fun textStyleLabelsAndDownloadButtonHero(windowInfo: WindowInfo): TextStyle =
    if (windowInfo.isLandscape) {
        // Landscape labels use body3, sized from the screen width info. Portrait uses the theme's
        // body2.
        MaterialTheme.typography.body3(screenWidthInfo = windowInfo.screenWidthInfo)
    } else {
        MaterialTheme.typography.body2
    }

@Composable
fun textStyleSynopsisHero(windowInfo: WindowInfo): TextStyle =
    if (windowInfo.isLandscape) {
        // Synopsis text steps up to body1 in landscape and stays at body2 in portrait.
        MaterialTheme.typography.body1
    } else {
        MaterialTheme.typography.body2
    }
