/*
 * Describes a search section header and builds impression-tracking data for the section it heads.
 */
package com.valbelio.itvplayer.ui.main.search.sections

import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

data class SearchHeaderViewState(
    override val type: SearchSectionType,
    val childType: SearchSectionType,
    val title: String,
    override val metadataContentDescription: String? = null,
) : SearchSectionViewState {

    /**
     * Takes the container id from childType rather than type; if the id, component type or feed
     * type is null, the whole result is null.
     */
    fun getImpressionData(): ImpressionData? = ImpressionData(
        containerId = getId(childType) ?: return null,
        componentTitle = title,
        componentType = getComponentType() ?: return null,
        feedType = getFeedType() ?: return null,
    )
}
