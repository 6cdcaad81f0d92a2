/*
 * Carries the display data for one programme row in search results. At construction it derives the
 * row's result identity and whether its tags show, both from the constructor values.
 * getImpressionData turns the row into tracking data.
 */
package com.valbelio.itvplayer.ui.main.search.sections

import androidx.annotation.DrawableRes

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.search.ProgrammeId
import com.valbelio.itvplayer.entities.search.ResultId
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

data class SearchProgrammeRowViewState(
    override val type: SearchSectionType,
    val programme: Programme,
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
     * Wraps programme.programmeId in ProgrammeId so the row is exposed as a ResultId.
     */
    val resultId: ResultId = ProgrammeId(programme.programmeId)
    /**
     * An empty tag list gives GONE, and one or more tags give VISIBLE.
     */
    val tagsVisibility: Visibility =
        if (tags.tags.isEmpty()) Visibility.GONE else Visibility.VISIBLE

    /**
     * Calls getId() with no argument, unlike the header, which passes its child type. Returns null
     * once the id, component type or feed type is null. Otherwise it attaches the programme
     * itself.
     */
    fun getImpressionData(): ImpressionData? = ImpressionData(
        containerId = getId() ?: return null,
        componentTitle = programmeTitle.text,
        componentType = getComponentType() ?: return null,
        feedType = getFeedType() ?: return null,
        programme = programme,
    )
}
