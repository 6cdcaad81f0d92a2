/*
 * Each home-list row state reports one of five Type values through itemType.
 */
package com.valbelio.itvplayer.ui.main.home.listitem

interface HomeListItemViewState {
    enum class Type {
        HEADER, HUBPLUS_BANNER, PROGRAMME, FEATURE, COMBINED_LARGE_FEATURE_AND_PROGRAMMES
    }

    val itemType: Type
}
