/*
 * Draws one banner image centred across the row's width and hooks it into the list's impression
 * handling. It registers an ItemImpression for the id first, then lays out the image from a URL
 * that the caller has already chosen for the window size. Tapping the image calls viewClick.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.tracking.ImpressionData
import com.valbelio.itvplayer.core.ui.tracking.ItemImpression
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility

@Composable
fun BannerRow(
    id: String,
    bannerImageURLTypeForWindowSize: String,
    viewClick: () -> Unit,
    lazyListState: LazyListState,
    onItemVisible: (impressionData: ImpressionData) -> Unit
) {

    // Visibility events go only to onItemVisible through onVisibleItems, because onVisibleItem is
    // given an empty lambda.
    ItemImpression(
        id = id,
        ItemVisibility(lazyListState = lazyListState, onVisibleItems = onItemVisible, onVisibleItem = {})
    )

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // ContentScale.Fit scales the image to fit entirely inside the box without cropping it.
        ItvxImage(
            url = bannerImageURLTypeForWindowSize,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .clickable { viewClick() },
            contentScale = ContentScale.Fit
        )
    }
}
