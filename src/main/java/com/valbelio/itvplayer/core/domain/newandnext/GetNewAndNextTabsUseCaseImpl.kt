/*
 * Builds the tab list for the new-and-next screen from the repository's category tabs and the
 * PreTx items. Each item's genres are turned into category ids, and only tabs whose id appears
 * among them are kept, in repository order. A fixed "All" tab is always appended last.
 */
package com.valbelio.itvplayer.core.domain.newandnext

import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.toCategoryIdEnum

import javax.inject.Inject

class GetNewAndNextTabsUseCaseImpl @Inject constructor(
    private val categoryPagesRepository: CategoryPagesRepository,
    private val preTxRepository: PreTxRepository
) : GetNewAndNextTabsUseCase {

  private val allCategory = CategoryDomainEntity(CategoryId.ALL, "All")

  override suspend fun invoke(): List<CategoryDomainEntity> {
    val allCategoryTabs = categoryPagesRepository.getCategoryTabs()
    // With no tabs, the empty list is returned at once, without loading PreTx items or adding
    // "All".
    if (allCategoryTabs.isEmpty()) return allCategoryTabs
    // A failed PreTx result is rethrown to the caller.
    return preTxRepository.getPreTx().getOrThrow()
        .mapNotNull { it.genres }
        .flatten()
        .mapNotNull {
          // Genres are lowercased before lookup, and genres with no matching category are dropped.
          val lowerCoroutine = it.lowercase()
          when (val categoryId = lowerCoroutine.toCategoryIdEnum()){
            null -> {
              null
            }
            else -> {
              categoryId
            }
          }
        }.let{ pretxCategoryIds->
          allCategoryTabs.filter {
            pretxCategoryIds.contains(CategoryId.valueOf(it.id.name))
          }
        } + allCategory
  }
}
