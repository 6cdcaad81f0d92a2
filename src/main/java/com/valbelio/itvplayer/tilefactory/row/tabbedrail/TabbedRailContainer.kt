/*
 * Draws a tabbed rail: a hero background image, a title shown as a logo or as text, and a tab row
 * whose pages each hold one horizontal rail of tiles. TabbedRailContainer keeps the selected tab
 * index, saved per rail id. On every recomposition it rebuilds the tab ids so that only the
 * selected tab carries CategoryId.DEFAULT, which is the id the tab row is told to show. A tab tap
 * writes the new index before reporting the selection. Background, Title and TabbedRailContent
 * render the three layers, and each tab page keeps its own scroll state keyed by its collection
 * id.
 */
package com.valbelio.itvplayer.tilefactory.row.tabbedrail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.extensions.brushOver
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.tabRow.CategoryIdAndState
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRow
import com.valbelio.itvplayer.core.ui.tabRow.TabRowTabStyle
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.row.Rail
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TabbedRailTrackingData
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

@Composable
fun TabbedRailContainer(
    rail: SectionType.TabbedRail,
    pageIndex: Int,
    onItemClick: (String, String) -> Unit,
    onTabItemClick: (Int, TabbedRailData) -> Unit,
    onCategorySelected: (Int, String, String, String, Int) -> Unit,
    onTileFocus: (TileTrackingInfo) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    onPreAdServed: (PreAdServedTile) -> Unit,
) {
    val windowInfo = rememberWindowInfo()
    rememberDefaultImpressionState()
    val tileImpressionState: DefaultImpressionState = rememberDefaultImpressionState()

    // Tile size comes from the rail's display type: column count and aspect ratio for this window.
    // The same dimensions go to every tab page, so all tabs share one tile size.
    val displayType = RailType.mapToRailType(rail.displayType)
    val tileDimensions = getTileDimensions(
        windowInfo = windowInfo,
        columns = displayType.getColumns(windowInfo),
        aspectRatio = displayType.getAspectRatio(),
    )
    // Set by tapping the title logo, which switches the title to text. It uses remember, not
    // rememberSaveable, so the logo returns after the state is recreated.
    val titleFocused = remember { mutableStateOf(false) }
    // Used only as the bottom padding under each tab page. The title uses
    // tileDimensions.railPadding instead.
    val railPadding = if (windowInfo.isTablet) spacing_08 else spacing_07
    // The tab shown: the rail's default tab (else the first) until another is tapped. The tab row
    // shows the tab whose id is DEFAULT, so only the shown tab carries it.
    val selectedTab = rememberSaveable(rail.id) {
        // Example: tabs with ids [OTHER, DEFAULT, OTHER] start on index 1. If no tab has DEFAULT,
        // or the list is empty, indexOfFirst gives -1, which is coerced to 0. A different rail.id
        // starts from a fresh saved value.
        mutableIntStateOf(rail.data.indexOfFirst { it.categoryId == CategoryId.DEFAULT }.coerceAtLeast(0))
    }
    // Reads selectedTab, so writing a new index recomposes the container and moves DEFAULT to the
    // tapped tab.
    fun tabId(index: Int) = if (index == selectedTab.intValue) CategoryId.DEFAULT else CategoryId.OTHER

    // wrapContentHeight lets the column set the height. The background image fills that box
    // through matchParentSize and does not add to its size.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .background(backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Tile background image
        Background(
            rail.imageUrl,
            windowInfo.screenLayout,
            Modifier.matchParentSize(),
        )

        Column(
            modifier = Modifier.background(Color.Unspecified),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Gets the tiles' rail padding so the title lines up horizontally with the first tile.
            Title(
                title = rail.title,
                imageUrl = rail.imageUrl,
                railPadding = tileDimensions.railPadding,
                isTablet = windowInfo.isTablet,
                isFocused = titleFocused.value,
                onToggle = { titleFocused.value = !titleFocused.value },
            )

            // Both lists are built from rail.data by position, so category i and state i describe
            // the same tab. Each state wraps that tab's collectionData as already-loaded data.
            val tabItemsUiState =
                TabsUiState.Data(
                    rail.data.mapIndexed { index, tab ->
                        CategoryDomainEntity(tabId(index), tab.tabName)
                    },
                    rail.data.mapIndexed { index, tab ->
                        CategoryIdAndState(
                            categoryId = tabId(index),
                            state = CategoryUiState.Data(tab.collectionData),
                        )
                    },
                )

            // categoryId DEFAULT matches whichever tab tabId marked as selected. Every index
            // passed back is used with elementAt on rail.data, so it must lie within that list.
            // onTabClick reports the tab index, rail id, rail title, tab name and tab count.
            // pageContent renders the tab at the given index.
            ITVXTabRow(
                tabsUiState = tabItemsUiState,
                categoryId = CategoryId.DEFAULT,
                modifier = Modifier.padding(top = spacing_03),
                backgroundColor = Color.Transparent,
                contentColor = Color.Unspecified,
                tabStyle = TabRowTabStyle.STYLE1,
                onTabClick = { index, _ ->
                    selectedTab.intValue = index
                    onCategorySelected(
                        index,
                        rail.id,
                        rail.title,
                        rail.data.elementAt(index).tabName,
                        rail.data.count(),
                    )
                },
                onCategorySelected = { index, _ -> onTabItemClick(index, rail.data.elementAt(index)) },
                pageContent = { _, _, index ->
                    TabbedRailContent(
                        tileDimensions = tileDimensions,
                        railId = rail.id,
                        data = rail.data.elementAt(index),
                        title = rail.title,
                        pageIndex = pageIndex,
                        windowInfo = windowInfo,
                        modifier = Modifier.padding(bottom = railPadding),
                        onPreAdServed = onPreAdServed,
                        onTileClick = onTileClick,
                        onTileFocus = onTileFocus,
                    )
                },
                onRetry = { },
                onTabClickCategory = { },
                onCategoryChanged = { },
            )
        }
    }
}

/**
 * Draws nothing when imageUrl is null. Otherwise it chooses an image class and aspect ratio from
 * the screen layout and fills the given modifier's bounds.
 */
@Composable
fun Background(
    imageUrl: String?,
    screenLayout: WindowInfo.ScreenLayout,
    modifier: Modifier,
) {
    if (imageUrl != null) {
        val imageClass: ImageClass
        val imageRatio: AspectRatio
        // Tablet landscape uses the landscape hero with the Landscape ratio, and tablet portrait
        // uses the portrait hero with 4:3. Every other layout falls to the mobile hero with the
        // Portrait ratio.
        when (screenLayout) {
            WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> {
                imageClass = ImageClass.HeroTabletLandscape
                imageRatio = AspectRatio.Landscape
            }
            WindowInfo.ScreenLayout.TABLET_PORTRAIT -> {
                imageClass = ImageClass.HeroTabletPortrait
                imageRatio = AspectRatio.Landscape4by3
            }
            else -> {
                imageClass = ImageClass.HeroMobile
                imageRatio = AspectRatio.Portrait
            }
        }

        // The gradient runs from backgroundSecondary at 30% alpha at the top to fully opaque at
        // the bottom, fading the image into the container colour. With ImageFallback.None no
        // placeholder is drawn if loading fails.
        ItvxImageWithOptions(
            modifier = modifier.brushOver(
                Brush.verticalGradient(
                    listOf(
                        backgroundSecondary.copy(alpha = 0.3f),
                        backgroundSecondary,
                    ),
                ),
            ),
            imageId = imageUrl,
            size = ImageSize.Big,
            ic = imageClass,
            ratio = imageRatio,
            treatment = ImageTreatment.None,
            fallback = ImageFallback.None,
        )
    }
}

/**
 * Renders one tab page. Only a Rail section draws tiles; any other content leaves an empty box of
 * at least one tile's height.
 */
@Composable
private fun TabbedRailContent(
    tileDimensions: TileDimensions,
    railId: String,
    data: TabbedRailData,
    title: String,
    pageIndex: Int,
    windowInfo: WindowInfo,
    modifier: Modifier,
    onPreAdServed: (PreAdServedTile) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    onTileFocus: (TileTrackingInfo) -> Unit,
) {
    // Only the first section of the tab's collection is shown. An empty collection gives null, and
    // the page stays blank.
    val innerSection = data.collectionData.collection.firstOrNull()
    // Scroll position is kept per collection
    val listState = rememberSaveable(data.collectionData.collectionId, saver = LazyListState.Saver) {
        LazyListState()
    }
    // The minimum height of one tile keeps the page from collapsing when there is no rail to draw.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = tileDimensions.height),
        contentAlignment = Alignment.TopStart,
    ) {
        if (innerSection is SectionType.Rail) {
            // Carries the rail id, rail title and tab name so tile click and impression events can
            // be traced to the tab they came from.
            val trackingData = TabbedRailTrackingData(railId, title, data.tabName)
            // The container already draws the title, so the inner rail's title is hidden.
            // railIndex is the page index, and focus events are passed in as impression callbacks.
            Rail(
                rail = innerSection,
                info = windowInfo,
                dimensions = tileDimensions,
                railIndex = pageIndex,
                state = listState,
                showTitle = false,
                trackingData = trackingData,
                onTileClick = onTileClick,
                onTileImpression = onTileFocus,
                onPreAdServed = onPreAdServed,
            )
        }
    }
}

@Composable
private fun Title(
    title: String,
    imageUrl: String?,
    railPadding: Dp,
    isTablet: Boolean,
    isFocused: Boolean,
    onToggle: () -> Unit,
) {
    // The minimum height is the same whether the logo or the text is shown, so toggling does not
    // shift the tab row.
    val heightMin = if (isTablet) 58.dp else 44.dp

    Box(
        modifier = Modifier
            .padding(horizontal = railPadding)
            .heightIn(min = heightMin),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Text is shown when the URL is null or empty, or once the logo has been tapped. Nothing
        // in the text view sets the flag back, so the logo does not return by tapping.
        if (imageUrl.isNullOrEmpty() || isFocused) {
            TitleText(title)
        } else {
            TitleImage(imageUrl, title, isTablet, onToggle)
        }
    }
}

@Composable
private fun TitleImage(
    imageUrl: String,
    title: String,
    isTablet: Boolean,
    onClickImage: () -> Unit,
) {
    // Fixed logo height of 16dp on tablet and 12dp otherwise. ContentScale.Inside fits the image
    // within it without enlarging it.
    val maxHeight = if (isTablet) 16.dp else 12.dp
    ItvxImageWithOptions(
        ic = ImageClass.TitleLogo,
        imageId = imageUrl,
        size = ImageSize.Medium,
        ratio = AspectRatio.Default,
        treatment = ImageTreatment.None,
        fallback = ImageFallback.Standard,
        modifier = Modifier
            .height(maxHeight)
            .semantics {
                // The image holds no text of its own, so the title string becomes its
                // accessibility description.
                contentDescription = title
            },
        onClick = onClickImage,
        scale = ContentScale.Inside,
    )
}

@Composable
private fun TitleText(title: String) {
    // Up to two lines in bold subtitle1, ending with an ellipsis, with platform font padding kept
    // on.
    val titleColor = MaterialTheme.colors.onPrimary

    Text(
        text = title,
        color = titleColor,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.subtitle1.bold().copy(
            platformStyle = PlatformTextStyle(includeFontPadding = true),
        ),
    )
}
