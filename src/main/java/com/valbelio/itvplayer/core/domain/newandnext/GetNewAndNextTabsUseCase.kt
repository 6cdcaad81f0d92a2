package com.valbelio.itvplayer.core.domain.newandnext

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity

/**
 * The New & Next tabs: the category tabs that have something coming soon, then "All"; the member
 * GetNewAndNextTabsUseCaseImpl overrides.
 */
interface GetNewAndNextTabsUseCase {
    suspend operator fun invoke(): List<CategoryDomainEntity>
}
