/*
 * Turns one category's content into UI state on the view model. The flow returned by
 * model.doOnUserChanged, wrapping getPretxCategoryContentUseCase for this category id, is combined
 * with model.userStatus. Each emission becomes Empty for an empty list, or a Data page built by
 * categoryPageCreator, paired with the raw items. The collector stores that state under the
 * category id, then applies any pending reminder.
 */
package com.valbelio.itvplayer.feature.newandnext

import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class CategoryContentCollector(
    private val model: NewAndNextViewModel,
    private val entity: CategoryDomainEntity,
) {
    /**
     * Suspends until the combined flow ends or the caller is cancelled; collectLatest cancels
     * handling of an older emission once a newer one arrives.
     */
    suspend fun collect() {
        model.doOnUserChanged {
            model.getPretxCategoryContentUseCase(entity.id.name)
        }
            .combine(model.userStatus) { items, userStatus ->
                if (items.isEmpty()) {
                    CategoryUiState.Empty to items
                } else {
                    CategoryUiState.Data(
                        PretxCategoryUiEntity.CategoryPage(
                            model.categoryPageCreator.convertToDisplayableData(
                                coroutineScope = model.viewModelScope,
                                pretxReminderHandler = model.pretxReminderHandler,
                                preTxItems = items,
                                userStatus = userStatus,
                                isRemindMeFeatureEnabled = model.isRemindMeFeatureEnabled,
                                refreshPretxList = model::refreshPretxList,
                            ),
                        ),
                    ) to items
                }
            }.collectLatest { (state, items) ->
                model.updateCategoryState(entity.id, state)
                // Checked on every emission, so a reminder whose item is absent now is set when a
                // later list contains it.
                val reminder = model.reminderCcid
                if (reminder != null) {
                    // With duplicate ccids, only the first match is used.
                    items.firstOrNull { it.ccid == reminder }.also { pretxBrowsableItem ->
                        if (pretxBrowsableItem != null) {
                            model.setReminder(pretxBrowsableItem)
                        }
                    }
                }
            }
    }
}
