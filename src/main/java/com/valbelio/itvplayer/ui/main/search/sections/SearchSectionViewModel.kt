/*
 * Common contract letting each search section model report its SearchSectionType.
 */
package com.valbelio.itvplayer.ui.main.search.sections

interface SearchSectionViewModel {

    val type: SearchSectionType

}
