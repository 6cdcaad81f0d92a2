/*
 * Models a full-width hero card: background image, title, tags, optional text, details and primary
 * button, plus the feed data used for impression tracking. Tag visibility is fixed at construction
 * from the tag list, and each new instance gets its own impression record with a random id.
 */
package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.molecule.MoleculeChannelLogoProgrammeDetails
import com.valbelio.itvplayer.ui.molecule.MoleculeGradientImage
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import java.util.UUID

data class OrganismHero(
    val background: MoleculeGradientImage,
    val title: AtomText,
    val tags: MoleculeTagGroup,
    val subtitle: AtomText? = null,
    val category: AtomText? = null,
    val series: AtomText? = null,
    val details: MoleculeChannelLogoProgrammeDetails? = null,
    val description: AtomText? = null,
    val primaryButton: AtomButtonPrimary? = null,
    val feedResult: FeedResult,
    val feedType: String,
    val detailContentDescription: String?,
    val callback: (Int) -> Unit
) : Organism {
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
    override fun spanCount(screenSpan: Int): Int = screenSpan
    /**
     * Fixed at construction: an empty tag list gives GONE, and one or more tags gives VISIBLE.
     */
    val tagsVisibility: Visibility = if (tags.tags.isEmpty()) Visibility.GONE else Visibility.VISIBLE

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy gets a new random
     * id.
     */
    var impressionData: ImpressionData =
        ImpressionData(
            id = UUID.randomUUID().toString(),
            title = title.text,
            componentType = ComponentType.HERO,
            feedType = feedType,
            feedResult = feedResult
        )
}
