/*
 * Sorts categories by a chain of selectors, then renames some categories on phones. On phones,
 * entertainment and factual categories get their names from string resources. All other fields,
 * and all other categories, pass through unchanged. The device size provider and resource provider
 * are consulted only after sorting, so renaming never affects the order.
 */
package com.valbelio.itvplayer.feature.newandnext.creator

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.feature.newandnext.R

import javax.inject.Inject

import unnamed.CategoryTypeSelector
import unnamed.CheckFunction1
import unnamed.ClickHandler
import unnamed.DownloadCallback
import unnamed.DownloadResultHandler
import unnamed.EmailEntryValueChange
import unnamed.MixedLambda
import unnamed.ToggleHandler
import unnamed.WorldCupMatchFlatMapper

class NewAndNextTabCreatorImpl @Inject constructor(
    val deviceSizeProvider: DeviceSizeProvider,
    val resourceProvider: ResourceProvider,
) : NewAndNextTabCreator {

    override fun createTabs(categories: List<CategoryDomainEntity>): List<CategoryDomainEntity> {
        // compareBy tries the selectors in the order listed; a later one only breaks ties left by
        // all earlier ones. sortedWith is stable, so categories that tie on every selector keep
        // their input order.
        return categories.sortedWith(
            compareBy<CategoryDomainEntity>(
                CategoryTypeSelector(2),
                CheckFunction1(3),
                ClickHandler(5),
                DownloadCallback(2),
                DownloadResultHandler(6),
                EmailEntryValueChange(4),
                MixedLambda(3),
                WorldCupMatchFlatMapper(1),
                ToggleHandler(3),
            )
        ).map { category ->
            val isPhone = deviceSizeProvider.isOnPhone()
            // Both the id and isPhone must match. On a non-phone device, an entertainment category
            // keeps its original name.
            val categoryWithModifiedText = if (category.id == CategoryId.ENTERTAINMENT && isPhone) {
                // copy replaces only the name, so id and every other field are unchanged.
                category.copy(name = resourceProvider.getString(R.string.tab_ent_and_reality))
            } else if (category.id == CategoryId.FACTUAL && isPhone) {
                category.copy(name = resourceProvider.getString(R.string.tab_doc_and_lifestyle))
            } else {
                category
            }
            categoryWithModifiedText
        }
    }
}
