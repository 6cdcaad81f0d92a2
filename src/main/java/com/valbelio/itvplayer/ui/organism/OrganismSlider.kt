package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.atom.AtomSliderBackground
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import java.util.Objects

/**
 * Slider organism with header, items, and footer for a content area
 *
 * @property id the unique id of the slider
 * @property header the header to display at the top of the slider
 * @property items the list of items to display in the slider
 * @property footer the footer to show on the slider, or null for none
 * @property feedType a text key identifying the slider, also used for tracking
 * @property trackingTitle the slider title used for tracking
 * @property playbackAttemptManager the manager used for playback attempts from the slider
 * @property isGridLayout boolean to indicate if slider is in grid layout or not
 */
data class OrganismSlider(
    val id: String,
    val header: MoleculeSliderHeader,
    val items: List<MoleculeSliderItem>,
    val footer: MoleculeSliderFooter?,
    val feedResults: List<FeedResult>,
    val feedType: String,
    val trackingTitle: String?,
    val isGridLayout: Boolean = false,
    val playbackAttemptManager: PlaybackAttemptManager? = null,
    val componentType: ComponentType = ComponentType.SLIDER,
    val sliderBackground: AtomSliderBackground? = null,
) : Organism {

    /**
     * Only feedType feeds the id, so two sliders with the same feedType share an id. Objects.hash
     * of one value is 31 plus its hashCode, e.g. "a" gives 31 + 97 = 128.
     */
    override val itemId: Long
        get() = Objects.hash(feedType).toLong()
    /**
     * Matches itemId, so changes to items, header or footer leave this value the same.
     */
    override val content: Long
        get() = Objects.hash(feedType).toLong()

    /**
     * This is built once per instance from the constructor values. copy() makes a new instance,
     * which rebuilds it.
     */
    val impressionData: ImpressionData = ImpressionData(
        id = id,
        title = trackingTitle,
        componentType = componentType,
        pageContext = feedType,
    )

    /**
     * The slider spans every column of the row.
     */
    override fun spanCount(columnCount: Int) = columnCount

    enum class TileType {
        STANDARD,
        METADATA_FREE,
        PORTRAIT,
    }
}
