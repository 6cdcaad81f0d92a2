package com.valbelio.itvplayer.feature.newandnext

/**
 * Sealed so a when over it is exhaustive; CategoryPage is the only case.
 */
sealed class PretxCategoryUiEntity {

    /**
     * Category page content.
     *
     * @property pretxData list of the [PretxData] shown on the page
     */
    data class CategoryPage(val pretxData: List<PretxData>) : PretxCategoryUiEntity()
}
