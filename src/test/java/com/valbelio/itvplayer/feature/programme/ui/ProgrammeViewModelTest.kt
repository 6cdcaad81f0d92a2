/*
 * Tests the programme view model by building it with the real creators and use cases around a fake
 * page repository, a signed-out user and reflection proxies for the collaborators a signed-out
 * visit should not touch. Each test builds a domain page, passes it through viewModel() and reads
 * uiState at once, without waiting. That works because the view model is given
 * Dispatchers.Unconfined, so the load runs, and resumes, in the calling thread. The add-to-my-list
 * test then feeds attempt statuses to the loaded model and reads the hero's my-list flag after
 * each one.
 */
package com.valbelio.itvplayer.feature.programme.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.production.ProvideExpiryDate
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.programme.EnrichProgrammeEntityUseCase
import com.valbelio.itvplayer.core.domain.programme.GetProgrammePageUseCaseImpl
import com.valbelio.itvplayer.core.domain.programme.ProgrammeBSLUseCase
import com.valbelio.itvplayer.core.domain.programme.ProgrammePageRepository
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageBrandDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageSeriesDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.TitleMetaDataType
import com.valbelio.itvplayer.core.domain.repositories.MoreLikeThisRepository
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.tooltip.ShowTooltipUseCase
import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.feed.Synopses
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProviderImpl
import com.valbelio.itvplayer.feature.programme.ProgrammePageImpressionTracker
import com.valbelio.itvplayer.feature.programme.ProgrammeTileCreator
import com.valbelio.itvplayer.feature.programme.creator.HeroTitleCreator
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeGAProvider
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeHeroTitleSelector
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeScreenDataCreator
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeSeriesEpisodesCreator
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeTitleCreatorImpl
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatus
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The programme page turns the programme the repository returns into what the page shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgrammeViewModelTest {

    /** Collaborators a signed-out visit does not rely on: flags read as off, texts as empty, nothing else expected. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // Only the primitive return types match these two branches. A method returning a
                // boxed Boolean, a flow or any other object falls to the last branch, which throws
                // with the method's name, except getUpsellBannerType, which gets null. So an
                // unexpected call fails the test with a readable message rather than a null
                // further on.
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> ""
                else -> if (method.name == "getUpsellBannerType") null else error("${method.name} not expected")
            }
        } as T

    private fun title(episode: Int) = ProgrammePageTitleDomainEntity(
        ccid = "title-ccid-$episode", legacyId = "1/2345/000$episode", brandCCId = "brand-ccid", brandLegacyId = "1/2345",
        title = "Episode title $episode", imageUrl = "https://images/title$episode", tier = Tier.Free,
        broadcastDate = null, originalBroadcastDateTime = null, synopses = Synopses("Short $episode", null, null),
        canDownload = false, hasSubtitles = true, hasAudioDescription = false, playlistUrl = "https://playlist/$episode",
        variants = emptyList(), guidance = "", duration = 2_700_000L, versionCCId = "version-$episode",
        productionId = "1/2345/000$episode", metadataType = TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE,
        seriesNumber = 1, episodeNumber = episode, isInFilmsCategory = false, isInKidsCategory = false,
        isSpecial = false, isLongRunning = false, genres = listOf("Drama"),
    )

    /**
     * args become the SavedStateHandle the view model reads its ids from. load is what the page
     * repository answers with, so a test can swap in a suspending or failing load. With page null,
     * the default load throws at page!!.
     */
    private fun viewModel(
        page: ProgrammePageDomainEntity?,
        args: Map<String, Any?> = mapOf("programmeId" to "brand-ccid"),
        load: suspend () -> ProgrammePageDomainEntity = { page!! },
    ): ProgrammeViewModel {
        // Real string resources from the Robolectric application, so the labels the creators
        // produce are looked up as on a device.
        val resources = ResourceProviderImpl(ApplicationProvider.getApplicationContext<Application>().resources)
        // A signed-out user with no user object. userSubscription throws, so any path that reads
        // the subscription fails the test.
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        // Only these two flows are real: no profile is selected and none is loading. Every other
        // member reaches the unused() proxy.
        val profiles = object : ProfilesRepository by unused() {
            override val loadingSelectedProfile: StateFlow<Boolean> = MutableStateFlow(false)
            override val selectedProfile: StateFlow<Profile?> = MutableStateFlow(null)
        }
        // The ccid argument is ignored: every call answers with load(), whatever programme is
        // asked for.
        val pages = object : ProgrammePageRepository by unused() {
            override suspend fun getProgrammePageForBrandCcid(ccid: String) = load()
        }
        // Recommendations always succeed with an empty list; with this answer the first test
        // expects Episodes as the only tab.
        val moreLikeThis = object : MoreLikeThisRepository {
            override suspend fun getMoreLikeThis(ccid: String, group: MoreLikeThisGroup, maxItems: Int) =
                Result.success(emptyList<RecommendationRowOrTab>())
        }
        // One title creator is shared by the hero and the episode tile creators, so both format
        // titles alike.
        val titleCreator = ProgrammeTitleCreatorImpl(resources, unused())
        // ioDispatcher is Dispatchers.Unconfined, which is what lets every test read uiState on
        // the next line with no waiting.
        return ProgrammeViewModel(
            savedStateHandle = SavedStateHandle(args),
            observeCurrentUserStatus = ObserveCurrentUserStatusUseCase(users),
            currentProfileObserver = CurrentProfileObserver(profiles),
            gaProvider = ProgrammeGAProvider(resources),
            getProgrammePageUseCase = GetProgrammePageUseCaseImpl(pages),
            enrichProgrammeEntityUseCase = EnrichProgrammeEntityUseCase(
                GetDownloadsUseCase(unused(), IsProductionValidUseCase(unused(), ProvideExpiryDate())),
                GetMyListStateUseCase(unused()),
                unused(),
                unused(),
            ),
            programmeBslUseCase = ProgrammeBSLUseCase(unused(), unused()),
            premiumInfoProvider = unused(),
            moreLikeThisRepository = moreLikeThis,
            screenDataCreator = ProgrammeScreenDataCreator(
                ProgrammeHeroTitleSelector(),
                HeroTitleCreator(titleCreator),
                ProgrammeSeriesEpisodesCreator(ProgrammeTileCreator(titleCreator, unused()), resources),
                unused(),
                unused(),
                resources,
                unused(),
            ),
            tileCreator = unused(),
            downloadRequestSender = unused(),
            resourceProvider = resources,
            experimentProvider = unused(),
            impressionTracker = ProgrammePageImpressionTracker(unused(), users),
            ioDispatcher = Dispatchers.Unconfined,
            userJourneyTracker = unused(),
            showTooltipUseCase = ShowTooltipUseCase(unused(), unused(), unused()),
        )
    }

    /**
     * Brand with a single series 1. Its earliest available title ccid is title(1)'s ccid and its
     * latest available legacy id is title(2)'s legacy id.
     */
    private val brand = ProgrammePageBrandDomainEntity(
        title = "Harbour Lights", ccid = "brand-ccid", tier = Tier.Free, imageUrl = "https://images/brand",
        synopses = Synopses("Brand short", "Brand epg", "Brand long"), earliestAvailableTitleCCId = "title-ccid-1",
        latestAvailableTitleLegacyCCId = "1/2345/0002", series = listOf(ProgrammePageSeriesDomainEntity(1)),
        containsVisuallySignedContent = false, latestAvailableSeries = ProgrammePageSeriesDomainEntity(1),
        earliestAvailableSeries = ProgrammePageSeriesDomainEntity(1),
    )

    @Test
    fun `a brand page shows the brand in the hero and its series as the episodes tab`() {
        val page = ProgrammePageDomainEntity(brand = brand, titles = listOf(title(1), title(2)), programme = null)

        val state = viewModel(page).uiState.value as ProgrammeUIState.Content

        val data = state.programmeScreenData
        assertEquals("Harbour Lights", data.heroData.titleText)
        assertEquals("https://images/title1", data.heroData.heroImage)
        assertEquals("Watch now", data.heroData.ctaList.single().ctaLabel)
        // The my-list entry is keyed by the brand's ccid, the id the add-to-my-list test sends its
        // statuses for.
        assertEquals("brand-ccid", data.heroData.myListData?.ccid)
        assertEquals("Series 1", data.seriesEpisodesData?.selectedSeries)
        assertEquals(listOf("Episodes"), data.tabs.map { it.name })
    }

    @Test
    fun `a page opened for one of its titles shows that title in the hero`() {
        val page = ProgrammePageDomainEntity(brand = brand, titles = listOf(title(1), title(2)), programme = null)

        // productionId is given title 2's ccid, which moves the hero image from title1 to title2.
        val state = viewModel(page, mapOf("programmeId" to "brand-ccid", "productionId" to "title-ccid-2")).uiState.value

        assertEquals("https://images/title2", (state as ProgrammeUIState.Content).programmeScreenData.heroData.heroImage)
    }

    @Test
    fun `a page without titles ends in the loading error message`() {
        // Neither brand nor titles: the load itself succeeds, yet the page ends in the error that
        // carries a message.
        val page = ProgrammePageDomainEntity(brand = null, titles = emptyList(), programme = null)

        val state = viewModel(page).uiState.value

        assertEquals(ProgrammeUIState.Error("Sorry, this programme isn't available right now."), state)
    }

    @Test
    fun `the page loads until the programme comes, and a failed request ends in an error without the message`() {
        val answer = CompletableDeferred<ProgrammePageDomainEntity>()

        // load suspends on the deferred, so construction returns while the page is still loading.
        val model = viewModel(page = null, load = { answer.await() })
        assertEquals(ProgrammeUIState.Loading, model.uiState.value)

        // Completing the deferred exceptionally resumes await with the IOException. Under
        // Unconfined that resumption runs in this thread, so the error state is set before the
        // next line reads it.
        answer.completeExceptionally(IOException("connection reset"))
        assertEquals(ProgrammeUIState.Error(null), model.uiState.value)
    }

    @Test
    fun `an add to my list of this programme shows at once and is undone when it fails`() {
        val page = ProgrammePageDomainEntity(brand = brand, titles = listOf(title(1)), programme = null)
        val model = viewModel(page)
        // Null if the hero has no my-list data, which would fail the equality checks against true
        // and false.
        fun isAdded() = (model.uiState.value as ProgrammeUIState.Content).programmeScreenData.heroData.myListData?.isAdded
        val source = AddToMyListAttempt.Source.Default

        // A Started status for this page's ccid flips isAdded at once, before any request
        // completes.
        model.onAddToMyListAttemptStatus(AddToMyListAttemptStatus.Started("brand-ccid", true, source))
        assertEquals(true, isAdded())
        // A status for another ccid leaves this page's flag as it was.
        model.onAddToMyListAttemptStatus(AddToMyListAttemptStatus.Started("other-ccid", false, source))
        assertEquals(true, isAdded())
        // A Failed status for the same ccid leaves isAdded false again.
        model.onAddToMyListAttemptStatus(AddToMyListAttemptStatus.Failed("brand-ccid", false, source))
        assertEquals(false, isAdded())
    }
}
