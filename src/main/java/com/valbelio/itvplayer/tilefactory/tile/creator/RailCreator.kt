/*
 * Declares conversions of targeted containers into rail sections (plain, premium and tabbed) and
 * builds the sections of a tabbed collection from its content. Nullable results let an
 * implementation reject a container. convertToPremiumRail returns a plain SectionType, so its
 * result need not be a PremiumRail.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.DisplayType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType

interface RailCreator {

    /**
     * useTitleForHeader defaults to true.
     */
    fun convertToRail(
        container: TargetedContainer,
        railType: RailType,
        useTitleForHeader: Boolean = true,
    ): SectionType.Rail?

    fun convertToPremiumRail(
        container: TargetedContainer,
        railType: RailType,
        subscriptionOffer: SubscriptionStatus.Offer?,
        benefits: List<String>,
        briefLegalCopy: List<String>,
    ): SectionType

    /**
     * initialTabbedRailsCollection supplies ready-made section lists keyed by string.
     */
    fun convertToTabbedRail(
        container: TargetedContainer,
        initialTabbedRailsCollection: Map<String, List<SectionType>>,
    ): SectionType.TabbedRail?

    fun createTabbedRailSections(
        collectionId: String,
        collectionContent: Content,
        displayType: DisplayType? = null,
    ): List<SectionType>
}
