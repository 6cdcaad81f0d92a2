/*
 * Shows the Downloads tab. A change of logged-in state triggers DownloadsViewModel.loadDownloads.
 * The page then collects that view model's state and shows loading, empty, error, the upsell page
 * or a list of DownloadsItem rows. Row taps, download-button taps and impressions go back to the
 * view model with the item and its index. The view model turns them into tracking calls and
 * LiveData signals for the screen.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel
import com.valbelio.itvplayer.feature.myitvx.R
import com.valbelio.itvplayer.feature.myitvx.ShowNoContentAvailableScreen
import com.valbelio.itvplayer.feature.myitvx.download.DownloadButton

/**
 * The Downloads tab: the downloads on the device, or the subscription offer for a user without
 * one.
 */
@Composable
fun DownloadsPage(
    viewModel: DownloadsViewModel,
    myItvxViewModel: MyItvxViewModel,
    uiState: MyItvxUiState.LoggedIn,
    impressionState: ImpressionState,
) {
    val windowInfo = rememberWindowInfo()
    // Keyed on uiState, so a new logged-in state (for example a subscription change) reloads the
    // page. An equal state does not reload.
    LaunchedEffect(uiState) {
        viewModel.loadDownloads(uiState)
    }
    val state by viewModel.uiState.collectAsState()
    // page is a stable local, so the smart casts below to Error, NotSubscribed and Data hold
    // inside each branch.
    when (val page = state) {
        DownloadsUiState.Loading -> LoadingView()
        DownloadsUiState.Empty -> ShowNoContentAvailableScreen(stringResource(R.string.downloads_empty))
        is DownloadsUiState.Error -> ErrorView(info = windowInfo, onTryAgain = { viewModel.loadDownloads(uiState) })
        is DownloadsUiState.NotSubscribed -> DownloadsUpsellPage(windowInfo, page, viewModel::onUpsellButtonClicked)
        is DownloadsUiState.Data -> LazyColumn {
            // Each row's click and impression report the item's index in the current list.
            itemsIndexed(page.page) { index, item ->
                DownloadsItem(
                    item = item,
                    windowInfo = windowInfo,
                    impressionState = impressionState,
                    onItemClick = { viewModel.onItemClicked(item, index) },
                    onDownloadButtonClick = { viewModel.onDownloadButtonClicked(item) },
                    onImpression = { viewModel.trackImpression(item, index, myItvxViewModel.selectedTab) },
                )
            }
        }
    }
}

/** One download: its image, title and episode or date; tapping plays it, the button removes it. */
@Composable
fun DownloadsItem(
    item: DownloadsItemUiState,
    windowInfo: WindowInfo,
    impressionState: ImpressionState,
    onItemClick: () -> Unit,
    onDownloadButtonClick: () -> Unit,
    onImpression: () -> Unit,
) {
    // clickable and impression come before padding, so the padded area also responds to taps and
    // counts toward the impression. The impression is identified by the item's production id.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() }
            .impression(item.offlineProductionItem.productionId, impressionState) { onImpression() }
            .padding(horizontal = spacing_05, vertical = spacing_03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The height follows from the width and the 1.77778 ratio: 130 dp gives about 73 dp on
        // phones, and 200 dp gives about 112.5 dp on tablets.
        ItvxImage(
            url = item.imageUrl,
            modifier = Modifier
                .width(if (windowInfo.isTablet()) 200.dp else 130.dp)
                .aspectRatio(1.77778f),
        )
        // weight(1f) gives the text column all the row width left after the image and the 40 dp
        // button.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = spacing_03),
        ) {
            Text(text = item.title, style = MaterialTheme.typography.body2, color = textPrimary)
            Text(text = item.metaDataText, style = MaterialTheme.typography.caption, color = textSecondary)
        }
        // The button's own tap only reports the click. DownloadsViewModel then asks for
        // confirmation before anything is removed.
        DownloadButton(
            modifier = Modifier
                .size(40.dp)
                .clickable { onDownloadButtonClick() },
            downloadState = item.downloadState,
            shouldDeleteLegacyDownload = false,
        )
    }
}
