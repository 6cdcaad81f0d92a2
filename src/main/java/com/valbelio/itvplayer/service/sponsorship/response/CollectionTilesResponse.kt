/*
 * Tile payload shaped like CollectionBannerResponse, with variants read from the "CollectionTile"
 * key and an optional "shared" config.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class CollectionTilesResponse(
    @SerializedName("CollectionTile")
    val tiles: List<AdservedVersion>,
    @SerializedName("shared")
    val sharedConfig: AdservedSharedConfig?
)
