/*
 * Declares how a Production gets a primary tag type, how that type becomes an AtomTag or a
 * MoleculeTagGroup, and how per-type counts of created tags are read and reset.
 */
package com.valbelio.itvplayer.ui.template.helpers

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.atom.AtomTag
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroup
import io.reactivex.Single

interface TagManager {

    /**
     * Returned as a Single so that an implementation can consult asynchronous data before deciding
     * on the type.
     */
    fun getPrimaryTagType(
        production: Production,
        feedType: String? = null
    ): Single<PrimaryTagType>

    fun createPrimaryAtomTag(tagType: PrimaryTagType): AtomTag?

    fun createTagGroup(
        tagType: PrimaryTagType,
        production: Production
    ): MoleculeTagGroup

    fun createItvxTagGroup(tagType: PrimaryTagType): MoleculeTagGroup

    fun getTagsCountByType(tagType: PrimaryTagType): Int

    fun resetTagsCount()

    enum class PrimaryTagType {
        NONE,
        NEW_EPISODE,
        LAST_CHANCE,
        LIVE,
        NEW_TODAY,
        PREMIUM,
        ITVX_STANDARD,
        ITVX_LIVE,
        ITVX_PREMIUM
    }
}
