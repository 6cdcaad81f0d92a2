/*
 * Lists the device's downloads from the view model's flow and leaves out the one whose removal is
 * under way. From the list the user can play an item, remove every listed item or open download
 * settings. The StateFlow is collected only while the lifecycle is at least started and is
 * filtered again on each recomposition. Every action goes up through a callback and is not handled
 * here. The remove-all callback receives the view model together with the filtered list, so the
 * caller can remove exactly what was on screen.
 */
package com.valbelio.itvplayer.feature.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

/**
 * The downloads on this device: a tap plays one, "remove all" removes the listed ones. The item
 * being removed ([productionIdToRemove]) is no longer listed; the download settings show only with
 * [devFlagEnabled].
 */
@Composable
fun ViewDownloadedItems(
    isInLandscape: Boolean,
    viewModel: ViewDownloadedItemsViewModel,
    onBackPress: () -> Unit,
    onOfflineItemClick: (OfflineProductionItem) -> Unit,
    onOpenSettingsClick: () -> Unit,
    onRemoveAllDownloadedItemsClick: (ViewDownloadedItemsViewModel, List<OfflineProductionItem>) -> Unit,
    productionIdToRemove: String?,
    devFlagEnabled: Boolean,
) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED, and the
    // first value is the view model's initial empty list.
    val downloaded by viewModel.downloadedItems.collectAsStateWithLifecycle()
    // Filtering runs on every recomposition, so a change to productionIdToRemove updates the list
    // without touching the flow; with downloads A, B and C and B being removed, only A and C show
    // and only they go to remove all.
    val items = downloaded.filter { it.productionId != productionIdToRemove }
    Column {
        ITVXCenteredToolbar(
            title = stringResource(R.string.menu_downloads),
            navigationIcon = R.drawable.ic_itvx_back_button,
            backgroundColor = Color.Transparent,
            showTitle = true,
            onNavigationClick = onBackPress,
        )
        // Only the inner column scrolls, not the toolbar, and landscape widens the side margin
        // from spacing_05 to spacing_07.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = if (isInLandscape) spacing_07 else spacing_05),
        ) {
            // An empty list, including one the filter has emptied, shows the empty message and,
            // through the check below, no remove button.
            if (items.isEmpty()) {
                Text(text = stringResource(R.string.downloads_empty), style = MaterialTheme.typography.h4)
            }
            items.forEach { item ->
                val production = item.offlineProduction
                // Titles join as "programme - episode" and a null part is dropped, so an item with
                // no episode title shows the programme title alone.
                Text(
                    text = listOfNotNull(production.programmeTitle, production.episodeTitle).joinToString(" - "),
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOfflineItemClick(item) }
                        .padding(vertical = spacing_04),
                )
            }
            // The button exists only when something is listed, so remove all is never sent an
            // empty list.
            if (items.isNotEmpty()) {
                ITVXButton(
                    text = stringResource(R.string.downloads_remove_all),
                    onClick = { onRemoveAllDownloadedItemsClick(viewModel, items) },
                )
            }
            // Download settings depend only on the developer flag, whether or not any downloads
            // exist.
            if (devFlagEnabled) {
                ITVXButton(
                    modifier = Modifier.padding(top = spacing_04),
                    text = stringResource(R.string.settings_download_settings),
                    type = ITVXButtonType.Secondary,
                    onClick = onOpenSettingsClick,
                )
            }
        }
    }
}
