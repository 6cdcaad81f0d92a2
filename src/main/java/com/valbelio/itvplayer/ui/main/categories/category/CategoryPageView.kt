package com.valbelio.itvplayer.ui.main.categories.category

import com.valbelio.itvplayer.entities.feed.Category

/**
 * An interface which defines the contract between the [CategoryPresenter] and the view.
 */
interface CategoryPageView {

    val category: Category

    fun updateSections()
    fun startLoading()
    /**
     * The view calls retryListener to request the load again.
     */
    fun loadError(retryListener: () -> Unit)
}
