/*
 * Builds one Apollo GraphQL client over the injected OkHttp client and the configured base URL,
 * then turns each content request into a typed query and hands the result to
 * GraphQlResponseMapper. Most queries carry the broadcaster chosen once from BroadcasterProvider
 * and a playback feature list, and the film, category and collection queries also carry a tier
 * list read from UserRepository at call time. The homepage, production and collection fetches
 * return RxJava Singles that fail when the expected data is absent. The remaining fetches are
 * suspend functions that await the call, and all but the children fetch wrap the outcome in
 * DomainResponse.Content or DomainResponse.Error. Looking up an episode page by title legacy id
 * takes two requests: one to find the brand legacy id, then the normal episode page fetch.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.rx2.Rx2Apollo
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.TargetedContainer
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.services.graphql.adapter.DateTimeCustomTypeAdapter
import com.valbelio.itvplayer.services.graphql.adapter.DurationCustomTypeAdapter
import com.valbelio.itvplayer.services.graphql.adapter.StringCustomTypeAdapter
import com.valbelio.itvplayer.services.graphql.categories.AudioDescribedCategoryPageQuery
import com.valbelio.itvplayer.services.graphql.categories.CategoriesQuery
import com.valbelio.itvplayer.services.graphql.categories.CategoryPageQuery
import com.valbelio.itvplayer.services.graphql.categories.FilmsQuery
import com.valbelio.itvplayer.services.graphql.home.ChildrenQuery
import com.valbelio.itvplayer.services.graphql.home.HomepageQuery
import com.valbelio.itvplayer.services.graphql.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import com.valbelio.itvplayer.services.graphql.type.ImageType
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.Single
import kotlinx.coroutines.ExperimentalCoroutinesApi
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * graphQlClient is responsible for querying the ITVP GraphQL endpoint and mapping back the data to app entities.
 */
class ApolloClientWrapper @Inject constructor(
    private val graphQlResponseMapper: GraphQlResponseMapper,
    private val userRepository: UserRepository,
    timeUtils: TimeUtils,
    broadcasterProvider: BroadcasterProvider,
    applicationProperties: ApplicationProperties,
    okHttpClient: OkHttpClient
) : GraphQlClient {

    /**
     * One String adapter instance is shared by every custom scalar registered below except
     * DATETIME and DURATION, whose adapters depend on TimeUtils.
     */
    private val stringTypeAdapter = StringCustomTypeAdapter()
    private val dateTimeTypeAdapter = DateTimeCustomTypeAdapter(timeUtils)
    private val durationTypeAdapter = DurationCustomTypeAdapter(timeUtils)
    /**
     * Feature list sent with the listing queries: homepage, children, films, category pages,
     * collections and the title lookup. It matches episodeFeatureSet minus OUTBAND_WEBVTT and
     * INBAND_AUDIO_DESCRIPTION.
     */
    private val variantFeatureSet: List<Feature> = listOf(
        Feature.HD, Feature.PROGRESSIVE, Feature.SINGLE_TRACK, Feature.MPEG_DASH,
        Feature.WIDEVINE, Feature.WIDEVINE_DOWNLOAD, Feature.INBAND_TTML,
        Feature.HLS, Feature.AES, Feature.INBAND_WEBVTT
    )

    /**
     * Sent with the production and episode page queries, which are the only ones that request the
     * two extra subtitle and audio description features.
     */
    private val episodeFeatureSet: List<Feature> = listOf(
        Feature.HD, Feature.PROGRESSIVE, Feature.SINGLE_TRACK, Feature.MPEG_DASH,
        Feature.WIDEVINE, Feature.WIDEVINE_DOWNLOAD, Feature.INBAND_TTML,
        Feature.HLS, Feature.AES, Feature.INBAND_WEBVTT, Feature.OUTBAND_WEBVTT,
        Feature.INBAND_AUDIO_DESCRIPTION
    )

    /**
     * Resolved once at construction, so every query from this instance uses the same broadcaster.
     * The when is used as an expression without an else branch, so a new BroadcasterName value
     * will not compile until it is mapped here.
     */
    private val broadcaster: Broadcaster = when (broadcasterProvider.name) {
        BroadcasterName.ITV -> Broadcaster.ITV
        BroadcasterName.UTV -> Broadcaster.UTV
        BroadcasterName.STV -> Broadcaster.STV
        BroadcasterName.UNKNOWN -> Broadcaster.UNKNOWN
    }

    /**
     * Queries go out as HTTP GET requests to muninnBaseUrl. Custom scalars in responses are
     * converted to Kotlin values through the adapters above.
     */
    private val apolloClient = ApolloClient.builder()
        .serverUrl(applicationProperties.muninnBaseUrl)
        .okHttpClient(okHttpClient)
        .useHttpGetMethodForQueries(true)
        .addCustomTypeAdapter(CustomType.BRANDLEGACYID, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.COLLECTIONID, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.SERIESLEGACYID, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.TIER, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.ID, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.TITLELEGACYID, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.URL, stringTypeAdapter)
        .addCustomTypeAdapter(CustomType.DATETIME, dateTimeTypeAdapter)
        .addCustomTypeAdapter(CustomType.DURATION, durationTypeAdapter)
        .addCustomTypeAdapter(CustomType.GENREID, stringTypeAdapter)
        .build()


    /**
     * We want to order the targeted containers in the order that they are defined in this list.
     */
    private val itvxTargetedContainerIds = listOf(
        "JpoPBYvc8RDPKqrCQvaNS", "1GBRlOwxKdd15AYMRk1GYE",
        "4OVMhcd9XBMYaGL1M2CECl", "2icQtDgf0eMNT5Hic0Bv55",
        "763do3MuMHBtnNMkbXNBgv", "5EI6K8npfPEu8XY1jfkh2v",
        "7D0JP93BW0QNAz2mMLU51o", "6nMRC9qcFAr7CUT4C7gDMi",
        "1HACI1NabstRkqtKMfI89S", "4qHOzFqhqFXiGHcEmknGa4",
        "1hVaLE3OOhPCZQBhOMu91V", "bLBSCUW1kPUvtrRAhsXIS",
        "5MZws9OBKopu0leNVg3WL3", "3fvcsZgmfZRUk5wUFthUwH",
        "6p39UtNHwVhvYc24Pw8BPm", "6Up68m2hdMtLvKFu6X4DM1",
        "2YyyEaRH52KFWpuPwl7B67", "5NKFWLZece5wlXoEpx6BkP",
        "7FXmplJ54H4l9X2tPJqi6o"
    )

    /**
     * @return the collection rails that should be shown on the homepage.
     */
    override fun fetchItvxContainers(): Single<List<TargetedContainer>> {
        // Asks only for the containers whose ids are in itvxTargetedContainerIds.
        val query = HomepageQuery(
            broadcaster = Input.optional(broadcaster),
            features = Input.optional(variantFeatureSet),
            ids = Input.optional(itvxTargetedContainerIds)
        )
        // Rx2Apollo gives an Observable; singleOrError turns it into a Single that fails if the
        // stream emits no item or more than one. doOnError only prints the stack trace, and the
        // error still reaches the subscriber.
        return Rx2Apollo.from(apolloClient.query(query)).map {
            // Missing data or a missing targetedContainers list throws inside map, so the Single
            // emits an error instead of an empty list. In the sort, indexOf returns -1 for an id
            // that is not in the list, so such a container moves ahead of all requested ones. For
            // example, containers with ids at list positions 3 and 0 come back with the position-0
            // container first.
            it.data?.targetedContainers?.let { targetedContainers ->
                // The response does not return the collections in the order that they were requested and so
                // we need to sort the response back to the order that we made the request with.
                val sortedTargetedContainers = targetedContainers
                    .sortedBy { itvxTargetedContainerIds.indexOf(it.fragments.collectionFields.id) }
                // The hero is read separately from the same response and may be null even when
                // containers are present.
                graphQlResponseMapper.mapTargetedContainersResponse(
                    targetedContainers = sortedTargetedContainers,
                    hero = it.data?.hero
                )
            } ?: throw NullPointerException()
        }.doOnError { it.printStackTrace() }.singleOrError()
    }

    @ExperimentalCoroutinesApi
    override suspend fun fetchChildrenBrands(): List<Programme> {
        val query = ChildrenQuery(
            broadcaster = Input.optional(broadcaster),
            features = Input.optional(variantFeatureSet)
        )
        // await suspends until the call completes. Any handling of missing data is left to
        // mapChildrenContent.
        val response = apolloClient.query(query).await()
        return graphQlResponseMapper.mapChildrenContent(response)
    }

    /**
     * Fetches the production information for a given production id.
     * @param productionId
     * @returns a {@link Single} emitting a single Production.
     */
    override fun getProductionById(productionId: String): Single<Production> {
        // The production id is always sent, and the richer episode feature list is requested.
        val query = ProductionQuery(
            id = Input.fromNullable(productionId),
            features = Input.optional(episodeFeatureSet)
        )
        return Rx2Apollo.from(apolloClient.query(query))
            .map {
                // Only the first version is mapped. An empty versions list or missing data throws,
                // which fails the Single.
                it.data?.versions?.firstOrNull()?.let {
                    graphQlResponseMapper.mapProduction(it)
                } ?: throw NullPointerException()
            }.singleOrError()
    }

    override suspend fun fetchFilms(categoryName: String): DomainResponse<CategoryPageDomainEntity> {
        // The tier list is read when the query is built, so a change in the user's subscription
        // takes effect on the next fetch.
        val query = FilmsQuery(
            broadcaster = Input.optional(broadcaster),
            features = Input.optional(variantFeatureSet),
            tiers = Input.fromNullable(getRequiredTiers())
        )

        val response = apolloClient.query(query).await()
        val filmList = graphQlResponseMapper.mapFilmsResponse(response)
        // A null from mapFilmsResponse becomes NoValidResult, while an empty list is still
        // returned as content.
        return if (filmList != null) {
            DomainResponse.Content(CategoryPageDomainEntity(categoryName, filmList))
        } else {
            DomainResponse.Error(DomainError.NoValidResult)
        }
    }

    override suspend fun fetchCategories(): DomainResponse<List<CategoryDomainEntity>> {
        val query = CategoriesQuery()
        val response = apolloClient.query(query).await()
        // Missing data is treated like an empty genre list, so both cases end in NoValidResult.
        val categories = response.data?.genres ?: emptyList()
        // Each genre becomes one CategoryDomainEntity with its id and name, kept in response
        // order.
        val categoryList = categories.map { category ->
            CategoryDomainEntity(category.id, category.name)
        }
        return if (categoryList.isNotEmpty()) {
            DomainResponse.Content(categoryList)
        } else {
            DomainResponse.Error(DomainError.NoValidResult)
        }
    }

    override suspend fun fetchCategoryPage(
        categoryId: String,
        categoryName: String
    ): DomainResponse<CategoryPageDomainEntity> {
        val query = CategoryPageQuery(
            broadcaster = Input.optional(broadcaster),
            features = Input.optional(variantFeatureSet),
            category = Input.fromNullable(Category.safeValueOf(categoryId)),
            tiers = Input.fromNullable(getRequiredTiers())
        )

        // Only null data counts as an error here; the brands and titles lists are then read
        // directly.
        val queryResult = apolloClient.query(query).await().data

        return if (queryResult != null) {
            DomainResponse.Content(
                graphQlResponseMapper.mapCategoryPageResponse(
                    categoryName,
                    queryResult.brands.map { it.fragments.categoryPageBrandFields },
                    queryResult.titles.map { it.fragments.categoryPageTitleFields }
                )
            )
        } else {
            // Unlike the other fetches, this one reports a Generic error and includes the
            // requested id in the message.
            DomainResponse.Error(DomainError.Generic("Could not process category page with id $categoryId"))
        }
    }

    /**
     * Same shape as fetchCategoryPage, but it needs no category id, passes an empty category name
     * to the mapper and reports NoValidResult on null data.
     */
    override suspend fun fetchAudioDescribedCategoryPage(): DomainResponse<CategoryPageDomainEntity> {
        val query = AudioDescribedCategoryPageQuery(
            broadcaster = Input.optional(broadcaster),
            features = Input.optional(variantFeatureSet),
            tiers = Input.fromNullable(getRequiredTiers())
        )
        val queryResult = apolloClient.query(query).await().data
        return if (queryResult != null) {
            DomainResponse.Content(
                graphQlResponseMapper.mapCategoryPageResponse(
                    "",
                    queryResult.brands.map { it.fragments.categoryPageBrandFields },
                    queryResult.titles.map { it.fragments.categoryPageTitleFields }
                )
            )
        } else {
            DomainResponse.Error(DomainError.NoValidResult)
        }
    }

    override fun fetchCollection(collectionId: String): Single<Collection> {
        // Requests HUB images along with the usual broadcaster, features and tiers.
        val query = CollectionRailsQuery(
            id = Input.optional(collectionId),
            tiers = Input.optional(getRequiredTiers()),
            broadcaster = Input.optional(broadcaster),
            features = Input.optional(variantFeatureSet),
            imageType = Input.optional(ImageType.HUB)
        )
        val single = Rx2Apollo.from(apolloClient.query(query))
            .map {
                // Only the first returned collection is mapped. No data or an empty collections
                // list throws, so the Single errors rather than emitting.
                it.data?.collections?.firstOrNull()?.let {
                    graphQlResponseMapper.mapCollectionResponse(it)
                } ?: throw NullPointerException()
            }.singleOrError()
        return single
    }

    override suspend fun fetchEpisodePage(brandLegacyId: String): DomainResponse<EpisodePageDomainEntity> {
        // Uses episodeFeatureSet, so the episode page is requested with the subtitle and audio
        // description features.
        val query = EpisodePageQuery(
            broadcaster = Input.optional(broadcaster),
            brandLegacyId = Input.optional(brandLegacyId),
            features = Input.optional(episodeFeatureSet)
        )
        val response = apolloClient.query(query).await()
        val episodePageQuery = response.data

        // Null data yields NoValidResult; otherwise the whole data object goes to the mapper.
        return if (episodePageQuery == null) {
            val error = DomainError.NoValidResult
            DomainResponse.Error(error)
        } else {
            val episodePageEntity = graphQlResponseMapper.mapEpisodePageResponse(episodePageQuery)
            DomainResponse.Content(episodePageEntity)
        }
    }

    override suspend fun fetchEpisodePageWithTitleLegacyId(titleLegacyId: String): DomainResponse<EpisodePageDomainEntity> {
        // This lookup only needs the brand id, so it sends the listing feature set. The features
        // for the page itself come from fetchEpisodePage.
        val query = TitleLegacyIdQuery(
            broadcaster = Input.optional(broadcaster),
            titleLegacyId = Input.optional(titleLegacyId),
            features = Input.optional(variantFeatureSet)
        )

        // Takes the brand legacy id of the first title only. No data, an empty titles list or a
        // title without a brand id all give null.
        val queryResult = apolloClient.query(query).await().data?.titles?.firstOrNull()?.brandLegacyId

        return if (queryResult != null) {
            // Second network request. Its result, including any error, is returned unchanged.
            fetchEpisodePage(queryResult)
        } else {
            DomainResponse.Error(DomainError.NoValidResult)
        }
    }

    /**
     * Example: a null user or a hasPaidSubscription of false yields [FREE]; only an explicit true
     * yields [FREE, PAID].
     */
    private fun getRequiredTiers(): List<String> {
        // Paid subscribers get both FREE & PAID assets, everyone else only FREE
        return if (userRepository.user?.hasPaidSubscription == true) {
            listOf("FREE", "PAID")
        } else {
            listOf("FREE")
        }
    }

    companion object {
        const val NO_RESULTS_FOUND_FORMAT = "No results found %S"
    }
}
