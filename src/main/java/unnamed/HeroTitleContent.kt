/*
 * Shows a hero title either as a logo image or as styled text, chosen by the caller's shared
 * isTitleImageVisible state. The image branch sizes itself from the constraint scope's maxWidth
 * and the strategy's width percentage and aspect ratio. If the image fails to load, its onError
 * callback sets the state to false, so the next recomposition falls back to the text branch.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.text.normalDropShadow
import com.valbelio.itvplayer.core.ui.theme.bold

@Composable
fun BoxWithConstraintsScope.HeroTitleContent(
    isTitleImageVisible: MutableState<Boolean>,
    heroStrategy: HeroStrategy,
    titleImageUrl: String,
    alignment: Alignment,
    isLongTitle: Boolean,
    isTitleAligned: Boolean,
    title: String,
) {
    if (isTitleImageVisible.value) {
        // Worked example: maxWidth 400.dp with titleImageWidthPercentage 0.5 gives 200.dp, and an
        // aspect ratio of 4 then caps the height at 50.dp; heightIn sets only a maximum, so a
        // shorter image stays shorter.
        val calculatedTitleImageWidth = maxWidth * heroStrategy.titleImageWidthPercentage
        val calculatedTitleImageHeight = calculatedTitleImageWidth / heroStrategy.titleImageAspectRatio
        // The Inside content scale shows the title image without cropping
        ItvxImageWithOptions(
            url = titleImageUrl,
            imageSize = ImageSize.Medium,
            modifier = Modifier
                .width(calculatedTitleImageWidth)
                .heightIn(max = calculatedTitleImageHeight),
            aspectRatio = AspectRatio.Default,
            imageClass = ImageClass.TitleLogo,
            imageTreatment = ImageTreatment.None,
            fallback = ImageFallback.None,
            contentScale = ContentScale.Inside,
            crossfade = false,
            onError = remember {
                {
                    // Nothing here sets the flag back to true, so once a load fails, text stays
                    // until the caller resets the state; remember keeps the same lambda instance
                    // across recompositions.
                    isTitleImageVisible.value = false
                }
            },
            customAlignment = alignment,
        )
    } else {
        // The Box spans the full width and pins the text to the bottom-start corner, while the
        // Text itself takes only titleTextWidthPercentage of that width.
        Box(
            contentAlignment = Alignment.BottomStart,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(fraction = heroStrategy.titleTextWidthPercentage),
                style = normalDropShadow(
                    if (isLongTitle) {
                        // Long titles get bold h4 and all others bold h5; both are wrapped by
                        // normalDropShadow, and the text is limited to three lines with an
                        // ellipsis.
                        MaterialTheme.typography.h4.bold
                    } else {
                        MaterialTheme.typography.h5.bold
                    },
                ),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                color = MaterialTheme.colors.onPrimary,
                textAlign = if (isTitleAligned) { TextAlign.Start } else { TextAlign.Center },
            )
        }
    }
}
