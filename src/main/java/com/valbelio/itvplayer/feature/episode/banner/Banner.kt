/*
 * Shows the episode page's upsell banner row and records an impression for it under the row's id.
 */
package com.valbelio.itvplayer.feature.episode.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.ui.theme.spacing06
import com.valbelio.itvplayer.core.ui.tracking.ItemImpression
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.tilefactory.row.UpsellBannerRow

/**
 * The subscription upsell row of the episode page; a click reports the row's id.
 */
@Composable
fun Banner(
    row: RowType.Banner,
    onBannerClicked: (rowTypeId: String) -> Unit,
    itemVisibility: ItemVisibility
) {
    // The impression uses the row id, the row data's impression parameters and the visibility the
    // caller supplies.
    ItemImpression(row.id, itemVisibility, row.data.impressionDataParams)
    // The banner type is always DEFAULT whatever the row holds, flag changes are ignored, and a
    // click passes up only the row id.
    UpsellBannerRow(
        type = UpsellBannerType.DEFAULT,
        onClick = { onBannerClicked(row.id) },
        onFlagsChanged = {},
        modifier = Modifier.padding(horizontal = spacing06),
    )
}
