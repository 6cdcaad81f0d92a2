/*
 * Builds the category page list by running two repository loads one after the other, relabelling
 * each result and then merging them. The Children page is renamed Kids and the audio described
 * page is renamed AD before the merge.
 */
package com.valbelio.itvplayer.domain.category

import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.UseCase
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import javax.inject.Inject

/**
 * Loads the category pages and appends the audio described page when both loads succeed.
 * A failed load of either part is turned into a [DomainResponse.Error].
 * */
class GetCategoryPageUseCase @Inject constructor(
    val categoryPagesRepository: CategoryPagesRepository
) : UseCase<Any?, List<CategoryPageDomainEntity>> {
    override suspend fun invoke(params: Any?):
        DomainResponse<List<CategoryPageDomainEntity>> {
        // An exception from the repository becomes NoValidResult, while a non-Content response is
        // passed through unchanged.
        val regularCategoryPage: DomainResponse<List<CategoryPageDomainEntity>> = try {
            transformChildrenToKids(categoryPagesRepository.getCategoryPages())
        } catch (exception: Exception) {
            DomainResponse.Error(DomainError.NoValidResult)
        }

        // Runs even when the first load failed, so both repository calls are made.
        val audioDescribedCategoryResponse: DomainResponse<CategoryPageDomainEntity> = try {
            transformTitleToAudioDescribed(
                categoryPagesRepository.getAudioDescribedCategoryPage()
            )
        } catch (exception: Exception) {
            DomainResponse.Error(DomainError.NoValidResult)
        }

        return if (regularCategoryPage is DomainResponse.Content && audioDescribedCategoryResponse is DomainResponse.Content) {
            // Appends at the end, e.g. pages [News, Kids] plus the AD page give [News, Kids, AD].
            regularCategoryPage.copy(
                result = regularCategoryPage.result + audioDescribedCategoryResponse.result
            )
        } else {
            // If only the audio described load failed, the regular pages are still returned as
            // Content without the AD page; if the regular load failed, its error is returned.
            regularCategoryPage
        }
    }
    fun transformChildrenToKids(
        response: DomainResponse<List<CategoryPageDomainEntity>>
    ): DomainResponse<List<CategoryPageDomainEntity>> {
        return when (response) {
            is DomainResponse.Content -> {
                // Only an exact, case-sensitive match on Children is renamed; other pages keep
                // their names and order.
                val categoryPages = response.result.map { categoryPageDomainEntity ->
                    // TODO This should be a mapper?
                    if (categoryPageDomainEntity.categoryName == "Children") categoryPageDomainEntity.copy(
                        categoryName = "Kids"
                    )
                    else categoryPageDomainEntity
                }
                response.copy(result = categoryPages)
            }
            else -> response
        }
    }
    fun transformTitleToAudioDescribed(
        response: DomainResponse<CategoryPageDomainEntity>
    ): DomainResponse<CategoryPageDomainEntity> {
        return when (response) {
            is DomainResponse.Content -> {
                // Overwrites whatever name the repository returned, so this page is always named
                // AD.
                val categoryPageDomainEntity = response.result.copy(categoryName = "AD")
                response.copy(result = categoryPageDomainEntity)
            }
            else -> response
        }
    }
}
