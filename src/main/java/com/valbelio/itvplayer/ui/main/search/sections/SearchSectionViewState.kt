/*
 * Members that every search row state exposes to shared code.
 */
package com.valbelio.itvplayer.ui.main.search.sections

interface SearchSectionViewState {
    val type: SearchSectionType
    val metadataContentDescription: String?
}
