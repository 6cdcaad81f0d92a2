/*
 * Fetches category page content from the GraphQL API through Apollo and converts it into domain
 * models. Each method builds a query from values in `MuninnParamsProvider`, executes it, and pulls
 * the fragment fields out of each returned item. It then hands those fields to
 * `GraphQlResponseMapper`, which produces the final lists. When a response carries no data, every
 * method throws a plain `Exception` instead of returning an empty list, so callers must handle
 * failure. No state is kept between calls apart from the injected collaborators.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.CategoryPageService
import com.valbelio.itvplayer.services.muninn.AudioDescribedCategoryPageQuery
import com.valbelio.itvplayer.services.muninn.BritishSignLanguageCategoryPageQuery
import com.valbelio.itvplayer.services.muninn.CategoriesQuery
import com.valbelio.itvplayer.services.muninn.CategoryPageQuery
import com.valbelio.itvplayer.services.muninn.NewsCategoryLatestProgrammeQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class CategoryPageServiceImpl @Inject constructor(
  private val apolloClient: ApolloClient,
  private val paramsProvider: MuninnParamsProvider,
  private val responseMapper: GraphQlResponseMapper
) : CategoryPageService {

  /**
   * `presentIfNotNull` turns a null `newsCCIDs` into an absent variable, so the query is sent
   * without that argument.
   */
  override suspend fun fetchNewsLatestProgrammes(): List<FeedResult> {
    val apolloCall =  apolloClient.query(
      NewsCategoryLatestProgrammeQuery(
        ccids = Optional.presentIfNotNull(paramsProvider.newsCCIDs)
      )
    )
    // The response holds three item lists: by category, by title and by id. Each is reduced to its
    // fragment fields and passed to the mapper in that order.
    return apolloCall.execute().data?.let {
      val latestNewsNewsItemsByCategories = it.bycategories.map { bycategory ->
        bycategory.categoryPageBrandFields
      }
      val titles = it.bytitles.map { bytitles ->
        bytitles.categoryPageTitleFields
      }
      val items = it.byids.map { byids ->
        byids.categoryPageBrandFields
      }

      responseMapper.mapCategoryLatestNewsResponse(
        latestNewsNewsItemsByCategories,
        titles,
        items
      )
    } ?: throw Exception()
  }

  /**
   * Builds an A to Z list for one category. With "FILM", `brandCategory` is FILM, `titleCategory`
   * is absent and `titleType` is FILM. With any other id, for example "DRAMA", both categories are
   * DRAMA and `titleType` is absent.
   */
  override suspend fun getAToZItems(categoryId: String): List<Programme> {
    val response = apolloClient.query(
      CategoryPageQuery(
        broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
        features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet),
        brandCategory = Optional.present(Category.safeValueOf(categoryId)),
        // Films are filtered by title type instead of by title category
        titleCategory = if (categoryId != "FILM") {
          Optional.present(Category.safeValueOf(categoryId))
        } else {
          Optional.absent()
        },
        tiers = Optional.present(paramsProvider.requiredTiers),
        titleType = if (categoryId == "FILM") {
          Optional.Present(TitleType.safeValueOf("FILM".uppercase()))
        } else {
          Optional.absent()
        }
      )
    ).execute()

    // Brand and title fragments are mapped under the category id as the page name, and a null data
    // block throws an exception naming that id.
    return response.data?.let { data ->
      val brands = data.brands.map { brand ->
        brand.categoryPageBrandFields
      }
      val titles = data.titles.map { title ->
        title.categoryPageTitleFields
      }
      responseMapper.mapCategoryAToZResponse(
        categoryPageName = categoryId,
        categoryPageBrandFields = brands,
        categoryPageTitleFields = titles
      )
    } ?: throw Exception("Could not process category page with id $categoryId")
  }

  /**
   * Uses the same mapper as the A to Z page, labelled with the deprecated `AUDIO_DESCRIBED` name.
   */
  override suspend fun getAudioDescribedCategoryPage(): List<Programme> {
    val response = apolloClient.query(
      AudioDescribedCategoryPageQuery(
        broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
        features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet),
        tiers = Optional.present(paramsProvider.requiredTiers)
      )
    ).execute()

    // Items in this response may be null, so the safe calls keep nulls in the lists handed to the
    // mapper.
    return response.data?.let { data ->
      val brands = data.brands.map { brand ->
        brand?.categoryPageBrandFields
      }
      val titles = data.titles.map { title ->
        title?.categoryPageTitleFields
      }
      responseMapper.mapCategoryAToZResponse(
        categoryPageName = AUDIO_DESCRIBED,
        categoryPageBrandFields = brands,
        categoryPageTitleFields = titles
      )
    } ?: throw Exception()
  }

  /**
   * Same flow as the audio described page, but the items are non-null and the page name is
   * `SIGNED_BSL`.
   */
  override suspend fun getBritishSignLanguageCategoryPage(): List<Programme> {
    val response = apolloClient.query(
      BritishSignLanguageCategoryPageQuery(
        broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
        features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet),
        tiers = Optional.present(paramsProvider.requiredTiers)
      )
    ).execute()

    return response.data?.let { data ->
      val brands = data.brands.map { brand ->
        brand.categoryPageBrandFields
      }
      val titles = data.titles.map { title ->
        title.categoryPageTitleFields
      }
      responseMapper.mapCategoryAToZResponse(
        categoryPageName = SIGNED_BSL,
        categoryPageBrandFields = brands,
        categoryPageTitleFields = titles
      )
    } ?: throw Exception()
  }

  /**
   * Throws when data or genres is null, or when no genre id matches a known category, because
   * `takeUnless` turns an empty result into null.
   */
  override suspend fun getCategoryTabs(): List<CategoryDomainEntity> {
    return apolloClient.query(CategoriesQuery())
      .execute().data?.genres
      ?.mapNotNull {
        // Only genres matching a known category id are kept
        val id = CategoryId.entries.firstOrNull { categoryId ->
          categoryId.name == it.id
        }
        // Matching is an exact, case-sensitive comparison of the genre id with the enum constant
        // name, and the genre's own name is kept as the tab label.
        if (id != null) CategoryDomainEntity(id, name = it.name) else null
      }
      ?.takeUnless { it.isEmpty() }
      ?: throw Exception()
  }

  /**
   * These page names are passed to the mapper by the audio described and sign language methods.
   */
  companion object {

    @Deprecated("Deprecated category id")
    const val AUDIO_DESCRIBED = "AD"

    @Deprecated("Deprecated category id")
    const val SIGNED_BSL = "Signed-BSL"
  }
}
