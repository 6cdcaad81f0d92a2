/*
 * Category page list entry whose brand and legacy title are each optional and default to null.
 */
package com.valbelio.itvplayer.domain.category.entity

data class CategoryPageListItemDomainEntity(
    val brandDomainEntity: CategoryPageBrandDomainEntity? = null,
    val legacyTitleDomainEntity: LegacyCategoryPageTitleDomainEntity? = null
)
