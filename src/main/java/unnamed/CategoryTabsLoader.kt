/*
 * Fetches the category tabs from the page use case and hands them to handleCategoryTabs.
 */
package unnamed

import com.valbelio.itvplayer.feature.categories.CategoriesViewModel

private suspend fun CategoriesViewModel.loadCategoryTabs() = handleCategoryTabs(getCategoryPageUseCase.getCategoryTabs())
