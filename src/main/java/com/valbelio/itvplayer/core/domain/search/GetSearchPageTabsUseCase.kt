package com.valbelio.itvplayer.core.domain.search

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity

/** The search page's category tabs: Most Popular first, then the search page's recommendation rails. */
interface GetSearchPageTabsUseCase {
    suspend operator fun invoke(): List<CategoryDomainEntity>
}
