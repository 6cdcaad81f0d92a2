/*
 * Lays out a hero's content tags and partner or content-owner logos in a column aligned by the
 * strategy. displayPartnerAboveTags decides where the logos go: on their own line above the tag
 * row, or appended at the end of that row. PartnerLogos draws the partnership logo and then the
 * owner logo, each only when present.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.logo.PlatformLogo
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_03

@Composable
fun HeroTagsAndPartners(
    data: HeroData,
    heroStrategy: HeroStrategy,
    screenLayout: WindowInfo.ScreenLayout,
    modifier: Modifier = Modifier,
    displayPartnerAboveTags: Boolean = false,
    verticalSpacing: Dp = spacing_00,
) {
    val showPartners =
        data.partnership != null || data.contentOwner != null
    // A null tag list and an empty one both count as no tags.
    val showTags = data.tags?.isNotEmpty() == true
    // Because && binds tighter than ||, this reads showTags || (!displayPartnerAboveTags &&
    // showPartners). For example, with no tags and logos placed above, the row is skipped because
    // the logos are already drawn.
    val showPartnerRow = showTags || !displayPartnerAboveTags && showPartners
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = heroStrategy.contentsAlignment
    ) {
        // This call is not gated by showPartners; it is harmless because PartnerLogos draws
        // nothing when both partnership and contentOwner are null.
        if (displayPartnerAboveTags) {
            PartnerLogos(
                data = data,
                heroStrategy = heroStrategy,
                screenLayout = screenLayout
            )
        }
        if (showPartnerRow) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing_03),
                verticalAlignment = heroStrategy.partnerLogoAlignment
            ) {
                // A Premium tag gets wrapContentSize so it can take its own measured size; every
                // other tag gets a plain Modifier.
                data.tags?.forEach {
                    val isPremiumTag = it == TagType.Premium
                    ITVXTag(
                        modifier = if (isPremiumTag) {
                            Modifier.wrapContentSize()
                        } else {
                            Modifier
                        },
                        type = it,
                    )
                }
                // Inline logos come after the tags, so they always sit at the end of the row.
                if (!displayPartnerAboveTags && showPartners) {
                    PartnerLogos(
                        data = data,
                        heroStrategy = heroStrategy,
                        screenLayout = screenLayout
                    )
                }
            }
        }
    }
}

@Composable
private fun PartnerLogos(
    data: HeroData,
    heroStrategy: HeroStrategy,
    screenLayout: WindowInfo.ScreenLayout
) {
    data.partnership?.let {
        PlatformLogo(
            partnership = it,
            size = heroStrategy.partnerLogoImageScale
        )
    }
    data.contentOwner?.let {
        PlatformLogo(
            owner = it,
            size = if (it.id.contentEquals("DISNEYPLUS") ||
                it.id.contentEquals("ATASTEOFDISNEY")
            ) {
                1f
            } else {
                heroStrategy.partnerLogoImageScale
            },
            screenLayout = screenLayout
        )
    }
}
