package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyYouMightLikeRailDimensions
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.tilefactory.tile.TileData

/** Rail dimensions for the previews. */
internal val fakeOnwardJourneyYouMightLikeRailDimensions = OnwardJourneyYouMightLikeRailDimensions(tileWidth = 160.dp)

/** A preview tile of a programme with [episodes] episodes. */
internal fun watchNext(episodes: Int): TileData = TileData(
    item = WatchNext(
        programmeId = "programmeId",
        title = "Title",
        image = "testUrl",
        synopsis = "Synopsis",
        tier = Tier.Free,
        partnership = null,
        contentOwner = null,
    ),
    imageUrl = "testUrl",
    contentInfo = "$episodes episodes",
)
