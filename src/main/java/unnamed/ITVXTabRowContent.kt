/*
 * Renders a category tab screen from a TabsUiState, picking a loading view, an error view with
 * retry, or a column of category tabs above their page content. Constructor callbacks are passed
 * down unchanged or wrapped in small action objects. Each wrapper is remembered against the values
 * it captures, so recompositions reuse it until those inputs change. The selected tab index sits
 * in saveable state keyed on the tab list, and both the tab row and the page content read it, so
 * the two stay in step.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.tabRow.CategoryPageContent
import com.valbelio.itvplayer.core.ui.tabRow.CategoryTabs
import com.valbelio.itvplayer.core.ui.tabRow.TabRowTabStyle
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState

class ITVXTabRowContent(
    val tabsUiState: TabsUiState,
    val onRetry: () -> Unit,
    val onTabClick: (tabIndex: Int) -> Unit,
    val categoryId: CategoryId,
    val backgroundColor: Long,
    val tabStyle: TabRowTabStyle,
    val tabContent: (index: Int, category: CategoryDomainEntity) -> Unit,
    val contentLambda: (index: Int, category: CategoryDomainEntity) -> Unit,
    val pageContent: (
        pageIndex: Int,
        categoryIndex: Int,
        pageWidth: Int,
        tabsCount: Int,
        emptyMessageRes: Int
    ) -> Unit,
    val onCategoryChanged: (categoryIndex: Int) -> Unit
) {

    @Composable
    operator fun invoke() {
        when (tabsUiState) {
            is TabsUiState.Loading -> LoadingView()
            is TabsUiState.Error -> {
                // Only a DomainError.Generic can switch on the downloads button; any other error
                // type makes the safe cast yield null, which the elvis turns into false.
                val showGoToDownloadsButton =
                    (tabsUiState.error as? DomainError.Generic)?.showGoToDownloadsButton
                        ?: false
                // The downloads action is keyed on showGoToDownloadsButton as well as onTabClick,
                // so it is rebuilt when a new error flips that flag.
                ErrorView(
                    windowInfo = rememberWindowInfo(),
                    onRetry = remember(onRetry) { ErrorRetryAction(1, onRetry) },
                    showGoToDownloadsButton = showGoToDownloadsButton,
                    onGoToDownloadsClick = remember(onTabClick, showGoToDownloadsButton) {
                        GoToDownloadsLambda(
                            onTabClick,
                            showGoToDownloadsButton
                        )
                    }
                )
            }
            is TabsUiState.Data -> {
                // Nothing is shown while there are no category tabs
                if (tabsUiState.categoryTabs.isNotEmpty()) {
                    // Because the tab list is the key, a new list of tabs throws away the saved
                    // index and SelectedTabStateInitializer computes a fresh one from the state
                    // and categoryId. Recomposing with the same list, or restoring after a
                    // configuration change, keeps the saved index.
                    val selectedTabIndex: MutableIntState = rememberSaveable(
                        tabsUiState.categoryTabs,
                        init = SelectedTabStateInitializer(0, tabsUiState, categoryId)
                    )
                    Column {
                        CategoryTabs(
                            selectedTabIndex.intValue,
                            tabsUiState.categoryTabs,
                            backgroundColor,
                            tabStyle,
                            remember(selectedTabIndex, tabContent) {
                                // Remembered against the selected index state object and
                                // tabContent, so the same handler is reused while neither of them
                                // changes.
                                CategorySelectionHandler(tabContent, selectedTabIndex)
                            }
                        )
                        // Gets the same selectedTabIndex value that CategoryTabs gets, so the
                        // highlighted tab and the shown page come from one state.
                        CategoryPageContent(
                            tabsUiState,
                            selectedTabIndex.intValue,
                            contentLambda,
                            pageContent,
                            onCategoryChanged,
                            onTabClick
                        )
                    }
                }
            }
        }
    }
}
