/*
 * Holds one banner type, which may be null.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

import com.valbelio.itvplayer.ui.template.types.BannerType

data class RawBannerResponse(
    val type: BannerType?,
)
