/*
 * Lays out the New and Next screen in a full-size box holding a tab row wired to the view model, a
 * launched effect driven by the loading flag, and a lifecycle effect. The tab row callbacks are
 * wrapped in remember, keyed on what each one captures, so recomposition reuses them until the
 * view model, tabs state or scope changes. The same mutable states are handed both to the tab
 * content and to the effects, so changes made in one are seen by the others.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRow
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextLifecycleEffect
import com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextScreenAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun NewAndNextScreenContent(
    viewModel: NewAndNextViewModel,
    tabsState: State<TabsUiState>,
    coroutineScope: CoroutineScope,
    loadingState: State<Boolean>,
    typefaceCache: Context,
    locale: Lifecycle,
    mutatorMutex: MutableState<CategoryId?>,
    overscrollEffect: MutableFloatState,
    trackingInfoUiState: State<TabsUiState>,
    selectedCategoryContentKey: State<Any?>,
    parentRoute: MutableState<Boolean>
) {
    Box(Modifier.fillMaxSize()) {
        // The tab row is fed from trackingInfoUiState, while tabsState only reaches the
        // tab-selected callback and the content.
        val tabsUiState = trackingInfoUiState.value
        // The content lambda is not remembered, so a new instance is built on every recomposition,
        // unlike the callbacks around it.
        ITVXTabRow(
            tabsUiState = tabsUiState,
            selectedTabKey = viewModel.selectedCategoryId,
            onTabSelected = remember(viewModel, tabsState, coroutineScope) {
                NewAndNextTabsCallback(viewModel, tabsState, coroutineScope)
            },
            onTabBoundsChanged = remember(viewModel) {
                NewAndNextSelectCallback(viewModel)
            },
            content = NewAndNextContentLambda(
                viewModel,
                coroutineScope,
                mutatorMutex,
                tabsState,
                typefaceCache,
                selectedCategoryContentKey,
                overscrollEffect,
                parentRoute
            ),
            onTabRowShown = remember(viewModel) {
                ActionDispatcher(viewModel, 6)
            },
            onTabShown = remember(viewModel) {
                CallbackDispatcher(viewModel, 3)
            },
            onTabClick = remember(viewModel) {
                ConsumerDispatcher(viewModel, 3)
            }
        )

        // Reading loadingState.value here subscribes this scope, and using it as a key restarts
        // the effect when the flag changes, for example from true to false.
        val isLoadingState = loadingState.value
        LaunchedEffect(
            isLoadingState,
            remember(loadingState, viewModel, typefaceCache) {
                NewAndNextScreenAction(mutatorMutex, viewModel, typefaceCache, loadingState, parentRoute, null)
            }
        )

        NewAndNextLifecycleEffect(
            viewModel,
            locale,
            mutatorMutex,
            overscrollEffect
        )
    }
}
