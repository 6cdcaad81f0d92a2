/*
 * Holds the display data for one search result row and derives two values from it: whether the
 * tags row is shown, and the impression-tracking payload. impressionData is built from getId and
 * getFeedType, so it is null whenever the row's type has no collection id or no feed type.
 */
package com.valbelio.itvplayer.ui.main.search.sections

import androidx.annotation.DrawableRes
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

data class SearchResultRowViewState(

    override val type: SearchSectionType,

    val searchResult: SearchResult,

    val thumbnail: AtomImage,

    @DrawableRes val partnership: Int?,

    @DrawableRes val contentOwner: Int?,

    val programmeTitle: AtomText,

    val episodeCount: AtomText?,

    val sidePadding: Int,

    override val metadataContentDescription: String? = null,

    val tags: MoleculeTagGroup,

) : SearchSectionViewState {
    /**
     * The tags row is removed from layout entirely, not just made invisible, when the group has no
     * tags.
     */
    val tagsVisibility = if (tags.tags.isEmpty()) Visibility.GONE else Visibility.VISIBLE

    /**
     * This is a getter, so it is rebuilt on each access. For example, SEARCH_RESULT_ITEM gives
     * search_results_list and searchResults, while TRENDING_ITEM gets an id but no feed type, so
     * the getter returns null.
     */
    val impressionData: ImpressionData?
        get() {
            return ImpressionData(
                collectionId = getId() ?: return null,
                componentTitle = programmeTitle.text,
                componentType = ComponentType.LIST_ITEM,
                componentFeedType = getFeedType() ?: return null,
                carouselItem = searchResult,
            )
        }
}
