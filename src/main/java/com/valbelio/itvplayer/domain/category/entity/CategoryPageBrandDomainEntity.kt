/*
 * Immutable brand record for a category page: identifiers, image, title, tier and legacy title.
 */
package com.valbelio.itvplayer.domain.category.entity

import com.valbelio.itvplayer.entities.feed.Tier

data class CategoryPageBrandDomainEntity(
    val ccid: String,
    val legacyId: String,
    val imageUrl: String,
    val title: String,
    val tier: Tier,
    val legacyTitleDomainEntity: LegacyCategoryPageTitleDomainEntity
)
