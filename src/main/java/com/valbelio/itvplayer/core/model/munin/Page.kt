/*
 * Describes one page by id and name, with its targeted containers, an optional image and category,
 * and whether an ad banner is served.
 */
package com.valbelio.itvplayer.core.model.munin

import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner

data class Page(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val targetedContainers: List<TargetedContainer>,
    val category: String? = null,
    val adserved: Boolean,
    val adservedBannerInfo: CollectionBanner? = null
)
