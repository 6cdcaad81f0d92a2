/*
 * Lays out an ad-break lozenge as one horizontal row: either an advert icon or a text label, then
 * an optional block with secondary text, then the primary text and a trailing text. Visible texts
 * sit in a Box on top of transparent placeholder texts in the same style. Each such Box is at
 * least as wide as its placeholder, so the lozenge keeps its width while the visible text stays
 * within the placeholder's width.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * Контент области чипа для [AdBreakLozenge].
 *
 * @param iconDescription Текст или описание для изображения.
 * @param primaryText Основной текст.
 * @param smallPrimaryText Дополнительный текст; если не ``null``, отображается вместе с [primaryText].
 * @param leadingText Невидимый текст, задающий ширину блока с [smallPrimaryText].
 * @param trailingPlaceholderText Невидимый текст, задающий ширину блока с [trailingText].
 * @param trailingText Текст, выровненный по началу своего блока.
 * @param primaryTextStyle Стиль для [primaryText], [trailingPlaceholderText] и [trailingText].
 * @param secondaryTextStyle Стиль для [iconDescription], [leadingText] и [smallPrimaryText].
 * @param showIcon Если ``true``, вместо [iconDescription] будет отображаться изображение.
 * @param minWidth Минимальная ширина текста [iconDescription].
 */
@Composable
internal fun AdBreakLozengeContent(
    iconDescription: String,
    primaryText: String,
    smallPrimaryText: String?,
    leadingText: String?,
    trailingPlaceholderText: String,
    trailingText: String,
    primaryTextStyle: TextStyle,
    secondaryTextStyle: TextStyle,
    showIcon: Boolean,
    minWidth: Dp,
) {
    // wrapContentSize lets the row measure at its children's size instead of filling the incoming
    // constraints, and spacing_04 pads all four sides outside the content.
    Row(
        modifier = Modifier
            .padding(horizontal = spacing_04, vertical = spacing_04)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When showIcon is true, iconDescription serves only as the image's accessibility
        // description and is not drawn.
        if (showIcon) {
            // The 2.dp horizontal padding comes before size, so it sits outside the 20.dp square
            // and the slot is 24.dp wide by 20.dp high. The bottom padding comes after size, so it
            // sits inside the square and the icon draws in a 20.dp by 18.dp area.
            Image(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(20.dp)
                    .padding(bottom = 2.dp),
                painter = painterResource(id = R.drawable.ic_advert),
                contentDescription = iconDescription,
            )
        } else {
            // Because defaultMinSize comes before padding, minWidth includes the 5.dp of start and
            // end padding. Visible overflow without soft wrap keeps a long label on one line and
            // lets it draw past its bounds instead of being clipped.
            Text(
                modifier = Modifier
                    .defaultMinSize(minWidth = minWidth)
                    .padding(start = 2.dp, end = 3.dp),
                text = iconDescription,
                style = secondaryTextStyle,
                color = textPrimary,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                softWrap = false,
            )
        }
        // Nothing here is composed when smallPrimaryText is null. Otherwise, a primaryText label
        // and a box holding the small text are placed ahead of the row's main primaryText.
        smallPrimaryText?.let { text ->
            Text(
                modifier = Modifier.padding(horizontal = 1.dp),
                text = primaryText,
                style = primaryTextStyle,
                color = textPrimary,
                maxLines = 1,
                softWrap = false,
            )
            // Center alignment places smallPrimaryText over the transparent leadingText, so this
            // box is as wide as the wider of the two; a null leadingText is drawn as an empty
            // string.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 1.dp),
                    text = leadingText.orEmpty(),
                    style = secondaryTextStyle,
                    color = Color.Transparent, // Scale placeholder
                    maxLines = 1,
                    softWrap = false,
                )
                Text(
                    modifier = Modifier.padding(horizontal = 1.dp),
                    text = text,
                    style = secondaryTextStyle,
                    color = textPrimary,
                    maxLines = 1,
                    softWrap = false,
                )
            }
        }
        // The main primaryText is composed for every combination of showIcon and smallPrimaryText.
        Text(
            modifier = Modifier.padding(horizontal = 1.dp),
            text = primaryText,
            style = primaryTextStyle,
            color = textPrimary,
            maxLines = 1,
            softWrap = false,
        )
        // With CenterStart, trailingText is pinned to the left edge of a box at least as wide as
        // trailingPlaceholderText. For example, a placeholder wider than the trailing text leaves
        // the spare width on the right.
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // The placeholder uses the same primaryTextStyle as trailingText, so its measured
            // width matches the metrics of the visible text.
            Text(
                modifier = Modifier.padding(horizontal = 1.dp),
                text = trailingPlaceholderText,
                style = primaryTextStyle,
                textAlign = TextAlign.Start,
                color = Color.Transparent, // Scale placeholder
                maxLines = 1,
                softWrap = false,
            )
            Text(
                modifier = Modifier.padding(horizontal = 1.dp),
                text = trailingText,
                textAlign = TextAlign.Start,
                style = primaryTextStyle,
                color = textPrimary,
                maxLines = 1,
                softWrap = false,
            )
        }
    }
}
