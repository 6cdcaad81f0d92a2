/*
 * Holds the title and section type for one search results footer entry.
 */
package com.valbelio.itvplayer.ui.main.search.sections

class SearchFooterViewState(
    val title: String,
    override val type: SearchSectionType,
    override val metadataContentDescription: String? = null,
) : SearchSectionViewState
