/*
 * Turns domain MyListItem records into MoleculeMyListItem view models for the my-list screen. Each
 * model is built in one pass from a single item. Labels and icons come from ResourceProvider, and
 * the cover image is loaded through ImageLoader. PremiumInfoProvider decides whether the paid
 * badge shows. The list variant applies the same mapping to every element, so each row is built
 * exactly like a single item.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.logo.getPlatformLogo
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText
import com.valbelio.itvplayer.ui.template.helpers.TagManager

/**
 * A factory for creating [MoleculeMyListItem] item models and the objects required used by them.
 */
class MyListItemModelCreator(
    private val imageLoader: ImageLoader,
    private val resourceProvider: ResourceProvider,
    private val tagManager: TagManager,
    private val premiumInfoProvider: PremiumInfoProvider
) {

    /**
     * Maps a [MyListItem] from the domain layer to a [MoleculeMyListItem] in the UI layer.
     */
    fun createMyListItemModel(myListItem: MyListItem): MoleculeMyListItem {
        // The synopsis becomes the hidden body of the expandable text. The fixed "about this show"
        // string is its always-visible header, and the down chevron is its toggle icon.
        val expandedDescription = AtomText(myListItem.synopsis)
        // Each logo is resolved in two steps. If the owner or partnership has no logo mapping, the
        // chain short-circuits and passes null to the model instead of a resource.
        val contentOwnerLogoRes = myListItem.contentOwner
            .toContentOwnerLogo()
            ?.let { getPlatformLogo(it) }
        val partnershipLogoRes = myListItem.partnership
            .toPartnershipLogo()
            ?.let { getPlatformLogo(it) }

        // The arguments are positional, so their order must match the MoleculeMyListItem
        // constructor. The badge visibility is VISIBLE only when the item is Paid and the user has
        // no active subscription. For example, a Paid item with a subscription gives GONE, and a
        // free item always gives GONE.
        return MoleculeMyListItem(
            myListItem,
            AtomText(myListItem.programmeTitle),
            AtomText(myListItem.channel),
            MoleculeExpandableText(
                AtomText(resourceProvider.getString(R.string.episode_page_about_this_show)),
                expandedDescription,
                AtomImage(resourceProvider.getDrawable(R.drawable.ic_chevron_down), false)
            ),
            AtomImage(
                myListItem.imageLink,
                imageLoader,
                refreshCoverImage = true
            ),
            AtomImage(resourceProvider.getDrawable(R.drawable.ic_atoms_icons_delete)),
            if (myListItem.tier == Tier.Paid && !premiumInfoProvider.hasActiveSubscription()) Visibility.VISIBLE else Visibility.GONE,
            partnershipLogoRes,
            contentOwnerLogoRes
        )
    }

    /**
     * Input order is kept one-to-one, so an empty list yields an empty list.
     */
    fun createMyListItemModels(myListItems: List<MyListItem>): List<MoleculeMyListItem> =
        myListItems.map { myListItem -> createMyListItemModel(myListItem) }
}
