/*
 * Builds the search field shown on the search page, plus a wrapper that draws a tooltip over it.
 * SearchBox reads the query and page flags from SearchPageState and passes edits, focus changes
 * and clicks to SearchViewModel through small private handlers. After layout it also reports its
 * own size and window position through onPostSearchFocused. TooltipComponent takes such a size and
 * offset, plus a separate highlight offset, and draws ITVXTooltip there with the given search box
 * content while the view model's shouldShowTooltip flow is true. Dismissing the tooltip hides the
 * overlay and records the NEW_SEARCH tooltip as shown.
 */
package com.valbelio.itvplayer.feature.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.round
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltip
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent
import com.valbelio.itvplayer.core.ui.utils.showTooltipOverlay
import com.valbelio.itvplayer.feature.search.R
import com.valbelio.itvplayer.feature.search.SearchViewModel
import com.valbelio.itvplayer.feature.search.util.getStylesForWindowSize

/**
 * The field shows uiState.searchQuery, and every keystroke goes to viewModel.onSearchQueryChanged.
 * The visible text therefore changes only after the view model updates the state the caller passes
 * back in.
 */
@Composable
fun SearchBox(
    viewModel: SearchViewModel,
    windowInfo: WindowInfo,
    uiState: SearchPageState,
    isSearched: Boolean = false,
    onPostSearchFocused: (IntSize, IntOffset) -> Unit = { _, _ -> },
) {
    // Read here because stringResource needs composable scope and the semantics lambda below is
    // not composable. It becomes the spoken description of the whole field.
    val searchFieldPlaceholder = stringResource(R.string.search_field_placeholder)
    // Captured during composition so the back-arrow click handler, which runs outside composition,
    // can still clear focus.
    val focusManager: FocusManager = LocalFocusManager.current
    // Supplies the paddings and back-icon sizes used below, chosen by window size.
    val searchViewStyle = getStylesForWindowSize(windowInfo)

    Box(
        modifier =
            Modifier
                .padding(
                    start = searchViewStyle.paddingHorizontal,
                    top = 0.dp,
                    end = searchViewStyle.paddingHorizontal,
                    bottom = searchViewStyle.searchBoxPaddingBottom,
                )
                // Reports the size and position of the SearchBox once it is laid out.
                .onGloballyPositioned { coordinates -> handleSearchBoxPositioned(onPostSearchFocused, coordinates) },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The back arrow exists only on the second search page, so the row starts with the
            // field otherwise.
            if (uiState.searchSecondPage) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "",
                    modifier =
                        Modifier
                            .padding(end = searchViewStyle.backIconPaddingEnd)
                            .size(searchViewStyle.backIconSize)
                            .clickable {
                                // Uses the uiState captured in this composition, so the choice
                                // between clearing the query and leaving the page follows the
                                // query as last drawn.
                                handleBackSearchClickAction(uiState, viewModel, focusManager)
                            },
                    tint = neutral100,
                )
            }

            // weight(1f) gives the field whatever row width is left after the optional back arrow.
            // clearAndSetSemantics replaces the children's semantics, so the field, placeholder
            // and search icon are announced as one node.
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .semantics(mergeDescendants = true) {}
                        .clearAndSetSemantics {
                            contentDescription = searchFieldPlaceholder
                        },
            ) {
                val searchQuery = uiState.searchQuery
                val fieldTextStyle =
                    body3(MaterialTheme.typography, windowInfo.screenWidthInfo)
                // remember keeps one FocusRequester across recompositions, so the search icon's
                // click targets the same field it is attached to below.
                val focusRequester = remember { FocusRequester() }
                // The same source is given to BasicTextField and read in decorationBox, which is
                // how the decoration learns whether the field is focused.
                val interactionSource = remember { MutableInteractionSource() }

                // Height is fixed at 40.dp. The neutral background is drawn inside the focus
                // modifiers, and the vertical padding keeps the text off its rounded edges.
                BasicTextField(
                    value = searchQuery,
                    onValueChange = viewModel::onSearchQueryChanged,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                handleFocusChanged(viewModel, isSearched, focusState)
                            }.background(neutral100, RoundedCornerShape(radius_03))
                            .padding(vertical = spacing_03, horizontal = 0.dp),
                    textStyle = fieldTextStyle,
                    singleLine = true,
                    interactionSource = interactionSource,
                    decorationBox =
                        @Composable { innerTextField ->
                            val isFocused by interactionSource.collectIsFocusedAsState()
                            // Leaves room for the search icon drawn over the start of the field
                            Box(
                                modifier = Modifier.padding(start = spacing_03 * 2 + 16.dp),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                // The placeholder shows only when the query is empty and the field
                                // is unfocused. For example, focusing an empty field hides it
                                // before anything is typed.
                                if (uiState.searchQuery.isEmpty() && !isFocused) {
                                    Text(
                                        text = stringResource(R.string.search_field_placeholder),
                                        style = body3(MaterialTheme.typography, windowInfo.screenWidthInfo),
                                        color = textInverse,
                                    )
                                }
                                // The editable text is drawn in the same CenterStart box as the
                                // placeholder, so both begin at the same inset.
                                innerTextField()
                            }
                        },
                )

                // Embedded icon inside the text field
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .padding(horizontal = spacing_03, vertical = 0.dp)
                            .align(Alignment.CenterStart)
                            .size(16.dp)
                            .clickable {
                                // Tapping the icon moves focus into the field. Through
                                // onFocusChanged, that can open the search page.
                                handleSearchFieldClick(focusRequester)
                            },
                    tint = textInverse,
                )
            }
        }

        // The clear icon is a child of the outer Box aligned CenterEnd, so it sits over the right
        // end of the row instead of taking width from it. It appears whenever the query is
        // non-empty.
        if (uiState.searchQuery != "") {
            Icon(
                painter = painterResource(R.drawable.ic_clear_search),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(horizontal = spacing_03, vertical = 0.dp)
                        .align(Alignment.CenterEnd)
                        .size(spacing_05)
                        .clickable {
                            handleClearSearchClick(viewModel)
                        },
                tint = textInverse,
            )
        }
    }
}

/**
 * tooltipSize and tooltipOffset become the anchor the tooltip points at, while pillOffset is where
 * the highlighted search box content is placed.
 */
@Composable
fun TooltipComponent(
    viewModel: SearchViewModel,
    tooltipSize: IntSize,
    tooltipOffset: IntOffset,
    pillOffset: IntOffset,
    searchBoxContent: @Composable () -> Unit,
) {
    // collectAsState recomposes this function each time shouldShowTooltip emits, so showing and
    // hiding follow the view model.
    val shouldShowTooltip by viewModel.shouldShowTooltip.collectAsState()
    val context = LocalContext.current
    if (shouldShowTooltip) {
        // Runs again on every recomposition of this branch while the flag stays true, not only the
        // first time.
        showTooltipOverlay(context, true)

        // On dismiss, the overlay is turned off first, and then NEW_SEARCH is recorded through
        // setTooltipsShownToUser.
        ITVXTooltip(
            content = TooltipContent.NEW_SEARCH,
            anchorSize = tooltipSize,
            anchorPosition = tooltipOffset,
            highlightPosition = pillOffset,
            onDismiss = {
                showTooltipOverlay(context, false)
                viewModel.setTooltipsShownToUser(TooltipType.NEW_SEARCH)
            },
            alignment = TooltipAlignment.CENTER,
            arrowDirection = TooltipArrowDirection.UP,
            highlightContent = searchBoxContent,
            type = TooltipType.NEW_SEARCH,
        )
    }
}

/** Reports the search box's size and its position in the window, where the tooltip is drawn over it. */
private fun handleSearchBoxPositioned(
    onPostSearchFocused: (IntSize, IntOffset) -> Unit,
    coordinates: LayoutCoordinates,
) {
    // positionInWindow gives float coordinates, and round() takes the nearest integers. For
    // example, (12.6, 80.4) becomes IntOffset(13, 80).
    onPostSearchFocused(coordinates.size, coordinates.positionInWindow().round())
}

/** With a query, back clears it; with none, it leaves the search page and drops the focus. */
private fun handleBackSearchClickAction(
    uiState: SearchPageState,
    viewModel: SearchViewModel,
    focusManager: FocusManager,
) {
    if (uiState.searchQuery.isNotEmpty()) {
        viewModel.clearSearchQuery()
    } else {
        viewModel.onSearchPageChange(false)
        // Without this the field would stay focused. Because onFocusChanged reacts only to
        // changes, tapping the field again would then not reopen the page.
        focusManager.clearFocus()
    }
}

/** Focusing the field (not its copy drawn in the tooltip) opens the search page. */
private fun handleFocusChanged(viewModel: SearchViewModel, isSearched: Boolean, focusState: FocusState) {
    // onFocusChanged also fires on focus loss, but only the gained-focus case acts here. Losing
    // focus never closes the page; for example, with isSearched true, focusing does nothing.
    if (focusState.isFocused && !isSearched) {
        viewModel.onSearchPageChange(true)
    }
}

private fun handleSearchFieldClick(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

private fun handleClearSearchClick(viewModel: SearchViewModel) {
    // The same call the back arrow makes when there is a query. The page stays open and only the
    // text is cleared.
    viewModel.clearSearchQuery()
}
