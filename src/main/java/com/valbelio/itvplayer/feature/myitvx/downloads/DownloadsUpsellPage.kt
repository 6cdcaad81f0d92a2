/*
 * Draws the downloads upsell screen for a NotSubscribed state: a cropped promotional image, a
 * title with the plan name highlighted, a call-to-action button and, in portrait, legal text. In
 * landscape the text and button sit beside the image in a row. In portrait the image and text
 * scroll inside a weighted column above fixed legal text. Styles come from getStylesForWindowSize
 * for the current WindowInfo. TextAndButton is shared by both layouts and takes its alignment and
 * width limits from that same WindowInfo.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.highlightText
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.feature.myitvx.R

@Composable
fun DownloadsUpsellPage(
    info: WindowInfo,
    subscribed: DownloadsUiState.NotSubscribed,
    onButtonClick: () -> Unit
) {
    val styles = getStylesForWindowSize(info)
    val scrollState = rememberScrollState()
    // The constant key runs this once when the page enters composition, not on each recomposition.
    // It scrolls to the bottom so the button shows. The scroll state is only attached in the
    // portrait branch, so in landscape maxValue stays 0 and nothing moves.
    LaunchedEffect(true) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    if (info.isLandscape()) {
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TextAndButton(info, styles, subscribed, onButtonClick)
            // TextAndButton is measured first, and the image then fills the space left in the row,
            // cropped to fit.
            Image(
                painter = painterResource(id = styles.upsellImageId),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    } else {
        Column(
            modifier = styles.upsellModifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height left after the legal text is measured,
            // so the legal text stays pinned at the bottom while the image and title scroll above
            // it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = styles.upsellImageId),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                TextAndButton(info, styles, subscribed, onButtonClick)
            }
            Text(
                text = subscribed.legalText,
                modifier = Modifier.padding(spacing_05),
                textAlign = TextAlign.Center,
                style = body3(MaterialTheme.typography, info.screenWidthInfo)
            )
        }
    }
}

@Composable
fun TextAndButton(
    info: WindowInfo,
    styles: DownloadsItemStyles,
    subscribed: DownloadsUiState.NotSubscribed,
    onButtonClick: () -> Unit
) {
    // Highlights the plan name's occurrence inside the title text supplied by the state.
    val highlightedText = highlightText(
        subscribed.title,
        stringResource(id = R.string.upsell_plan_name)
    )
    // the width for Text(), can scale down to min. and scale up to max as the width of the text
    val width = measureTextWidth(subscribed.title, styles.upsellTextStyle)
        .let {
            // Only tablets get the bounds: at least the measured title width, at most
            // upsellTextWidth. Phones use an unconstrained Modifier.
            if (info.isTablet())
                Modifier
                    .widthIn(
                        min = it,
                        max = styles.upsellTextWidth
                    )
            else
                Modifier
        }
    // In landscape the text sits beside the image, so it is left-aligned. In portrait it is
    // centred under the image.
    val horizontalAlignment = if (info.isLandscape()) Alignment.Start else Alignment.CenterHorizontally
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // padding is chained after widthIn, so the min and max width bounds include the horizontal
        // margin and the vertical spacing.
        Text(
            text = highlightedText,
            modifier = width.padding(horizontal = styles.upsellContentHorizontalMargin, vertical = spacing_08),
            textAlign = styles.upsellTextAlign,
            style = styles.upsellTextStyle
        )
        // Uses the same horizontal margin as the title so their edges line up. buttonText is a
        // resource id that stringResource resolves.
        ITVXButton(
            modifier = Modifier.padding(horizontal = styles.upsellContentHorizontalMargin),
            text = stringResource(subscribed.buttonText),
            onClick = onButtonClick
        )
    }
}
