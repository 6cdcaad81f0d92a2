/*
 * Fetches the New and Next tabs and hands the result to handleCategoryTabs.
 */
package unnamed

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel

suspend fun NewAndNextViewModel.loadCategoryTabs() {
    getNewAndNextTabsUseCase().also {
        handleCategoryTabs(it)
    }
}
