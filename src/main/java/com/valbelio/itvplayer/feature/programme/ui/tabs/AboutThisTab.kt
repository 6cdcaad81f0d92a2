/*
 * Renders the about tab of a programme screen from an AboutThisData value, with sizes picked by
 * the window's screen layout. AboutThisTab builds one dimensions object and passes it to every
 * helper that needs sizes. It then stacks an optional heading, an optional guidance row, a block
 * of genre, year and length rows, and an optional free-text description. Each row is an InfoItem:
 * a bold label beside secondary-coloured text. DynamicInfo turns the fields that are present into
 * label/value pairs and shows them as one list on smartphones or as two equal-width columns
 * otherwise.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.entity.AboutThisData
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensions
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.createAboutThisTabDimensions

@Composable
fun AboutThisTab(aboutThisData: AboutThisData, windowInfo: WindowInfo) {
    // Keyed on screenLayout, so the dimensions are rebuilt only when the layout changes, not on
    // every recomposition.
    val dimensions = remember(windowInfo.screenLayout) {
        createAboutThisTabDimensions(windowInfo.screenLayout)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensions.horizontalPadding,
                top = dimensions.topPadding,
                end = dimensions.horizontalPadding,
                bottom = dimensions.bottomPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isNullOrEmpty skips both a null and an empty title, and the smart cast lets the title
        // pass as a non-null String.
        if (!aboutThisData.title.isNullOrEmpty()) {
            Title(title = aboutThisData.title, bottomPadding = dimensions.titleBottomPadding)
        }

        // The guidance row takes its label style from isTablet, whereas the rows below choose
        // their layout from isSmartphone.
        if (!aboutThisData.guidance.isNullOrEmpty()) {
            InfoItem(
                title = stringResource(R.string.label_guidance),
                description = aboutThisData.guidance,
                isTablet = windowInfo.isTablet,
                dimensions = dimensions
            )
        }

        DynamicInfo(
            windowInfo = windowInfo,
            aboutThisData = aboutThisData,
            dimensions = dimensions
        )

        // Only null is checked here, so an empty description still emits a Text.
        if (aboutThisData.description != null) {
            InfoText(text = aboutThisData.description)
        }
    }
}

@Composable
private fun Title(
    title: String,
    bottomPadding: Dp
) {
    val textStyle = MaterialTheme.typography.subtitle1.copy(color = textSecondary)

    // The bottom gap is the fixed spacing_05 plus the layout-specific titleBottomPadding.
    Text(
        modifier = Modifier.padding(
            bottom = spacing_05 + bottomPadding
        ),
        text = buildAnnotatedString {
            // The prefix keeps the secondary colour from textStyle, while the quoted title gets
            // its own bold primary-colour span.
            append(stringResource(R.string.label_more_about))
            withStyle(
                style = SpanStyle(
                    color = textPrimary,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" “$title”")
            }
        },
        style = textStyle,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun DynamicInfo(
    windowInfo: WindowInfo,
    aboutThisData: AboutThisData,
    dimensions: AboutThisTabDimensions
) {
    // listOfNotNull drops absent fields but keeps the order genres, year, length. An empty genre
    // list counts as absent, and a list of two genres such as A and B becomes the value "A, B".
    val infoList = listOfNotNull(
        aboutThisData.genre?.takeIf { it.isNotEmpty() }?.joinToString(", ")?.let {
            stringResource(R.string.label_genres) to it
        },
        aboutThisData.year?.let {
            stringResource(R.string.label_year) to it
        },
        aboutThisData.duration?.let {
            stringResource(R.string.label_length) to it
        }
    )

    // Both branches receive the same pairs, so only the arrangement differs.
    if (windowInfo.isSmartphone) {
        MobileDynamicInfo(infoList = infoList, dimensions = dimensions)
    } else {
        TabletDynamicInfo(infoList = infoList, dimensions = dimensions)
    }
}

@Composable
private fun MobileDynamicInfo(
    infoList: List<Pair<String, String>>,
    dimensions: AboutThisTabDimensions
) {
    // Each pair becomes one row, and the rows stack in the enclosing Column of AboutThisTab.
    infoList.forEach { infoItem ->
        InfoItem(
            title = infoItem.first,
            description = infoItem.second,
            isTablet = false,
            dimensions = dimensions
        )
    }
}

@Composable
private fun TabletDynamicInfo(
    infoList: List<Pair<String, String>>,
    dimensions: AboutThisTabDimensions
) {
    // Two columns: the first holds items 0 and 2, the second holds item 1
    val columns = listOf(
        listOfNotNull(
            infoList.getOrNull(0),
            infoList.getOrNull(2)
        ),
        listOfNotNull(
            infoList.getOrNull(1)
        )
    )
    // If the year is missing, infoList is [genres, length], so the first column holds only genres
    // (index 2 is absent) and the second holds length. Because both columns have weight 1f, an
    // empty second column still takes half the width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions.itemHorizontalSpacing),
        verticalAlignment = Alignment.Top
    ) {
        columns.forEach { columnInfoList ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                columnInfoList.forEach { infoItem ->
                    InfoItem(
                        title = infoItem.first,
                        description = infoItem.second,
                        isTablet = true,
                        dimensions = dimensions
                    )
                }
            }
        }
    }
}

@Composable
private fun InfoItem(
    title: String,
    description: String,
    isTablet: Boolean,
    dimensions: AboutThisTabDimensions
) {
    Row(
        modifier = Modifier.padding(
            bottom = dimensions.itemVerticalPadding
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensions.textInfoHorizontalPadding),
        verticalAlignment = Alignment.Top
    ) {
        // The tablet label width is always passed, but Label applies it only when isTablet is
        // true.
        Label(
            width = dimensions.tabletInfoLabelWidth,
            label = title,
            isTablet = isTablet
        )
        InfoText(
            text = description
        )
    }
}

@Composable
private fun Label(
    width: Dp,
    label: String,
    isTablet: Boolean
) {
    // On mobile the label is suffixed with " - " and sized to its content, so it reads inline
    // before the value. On tablet a fixed width lines up the values of all rows at the same
    // horizontal offset.
    val delimiter = if (isTablet) "" else " - "
    val modifier = if (isTablet) Modifier.width(width) else Modifier.wrapContentWidth()

    Text(
        text = label + delimiter,
        modifier = modifier,
        style = MaterialTheme.typography.body2.copy(color = textPrimary).bold(),
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun InfoText(
    text: String
) {
    // The same secondary body style is used for both the row values and the standalone
    // description.
    val textStyle = MaterialTheme.typography.body2.copy(color = textSecondary)

    Text(
        text = text,
        style = textStyle,
        overflow = TextOverflow.Ellipsis
    )
}
