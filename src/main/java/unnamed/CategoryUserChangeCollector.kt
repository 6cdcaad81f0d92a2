/*
 * Reloads a category's page content each time doOnUserChanged emits, pairs it with the category's
 * saved news region, and passes both to handle.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private suspend fun CoroutineScope.collectCategoryUserChanges(
    model: CategoriesViewModel,
    categoryDomainEntity: CategoryDomainEntity
) {
    model.doOnUserChanged {
        // The region comes first because the content request and the optional rail title both use
        // it; a null region gives no title.
        val newsRegion = model.getAndSaveNewsRegion(categoryDomainEntity.id)
        model.getCategoryPageUseCase.getSelectedCategoryPageContent(
            categoryDomainEntity.id,
            newsRegion,
            newsRegion?.let { model.getNewsRegionRailTitle(newsRegion) },
        ) to newsRegion
    }.collectLatest { (content, newsRegion) ->
        model.handle(content, categoryDomainEntity, newsRegion)
    }
}
