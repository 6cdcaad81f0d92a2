/*
 * Renders one tab of a tabbed rail section. invoke picks the TabbedRailData at
 * tabbedComponentIndex from the section's data and passes it to TabbedRailSection. With it go the
 * section title, rail index, window info and the fixed callbacks. It also attaches impression
 * tracking keyed by the section id and adds bottom padding. The constructor holds values that stay
 * the same across tabs, while invoke receives the per-call tab index.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailSection

/**
 * onItemClick goes into the click handler built in invoke. The other three callbacks are handed
 * straight to TabbedRailSection.
 */
class TabbedRailContent(
        val dimensions: TileDimensions,
        val section: SectionType.TabbedRail,
        val index: Int,
        val windowInfo: WindowInfo,
        val impressionState: DefaultImpressionState,
        val onItemClick: (Any?, Any?) -> Unit,
        val bottomPadding: Dp,
        val onRailClick: (Any?) -> Unit,
        val onFocusChanged: (Any?) -> Unit,
        val onItemSelected: (Any?) -> Unit
    ) {
        @Composable
        operator fun invoke(
            rail: CategoryDomainEntity,
            railDataState: CategoryUiState.Data,
            tabbedComponentIndex: Int
        ){
            // The unchecked cast throws ClassCastException when the element at this index is of
            // another type.
            val item = section.data[tabbedComponentIndex] as TabbedRailData
            // The same section id keys both the row and its impression. Every tab of one section
            // therefore reports impressions under one key.
            val rowKey = section.id
            TabbedRailSection(
                dimensions = dimensions,
                rowKey = rowKey,
                item = item,
                title = section.title,
                railIndex = index,
                windowInfo = windowInfo,
                modifier = Modifier
                    .impression(
                        key = rowKey,
                        impressionStateHandler = impressionState,
                        viewModel = remember(onItemClick, section, tabbedComponentIndex) {
                            // remember is keyed on the callback, section and tab index. The
                            // handler is rebuilt only when one of them changes and otherwise
                            // survives recomposition.
                            TabbedRailClickHandler(onItemClick, section, tabbedComponentIndex)
                        }
                    )
                    .padding(bottom = bottomPadding),
                onRailClick = onRailClick,
                onFocusChanged = onFocusChanged,
                onItemSelected = onItemSelected
            )
        }
    }
