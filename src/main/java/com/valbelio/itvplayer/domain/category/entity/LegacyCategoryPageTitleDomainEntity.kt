/*
 * Wraps a single Production as a legacy category page title.
 */
package com.valbelio.itvplayer.domain.category.entity

import com.valbelio.itvplayer.entities.feed.Production

data class LegacyCategoryPageTitleDomainEntity(
    val production: Production
)
