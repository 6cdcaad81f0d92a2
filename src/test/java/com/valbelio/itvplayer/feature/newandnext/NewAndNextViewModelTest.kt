/*
 * Builds NewAndNextViewModel over the real tabs use case, category-content use case and page
 * creator. It is fed by a scripted pre-TX repository and a single Factual category tab. All other
 * collaborators are proxy fakes, and the user is signed out. Since work runs on Dispatchers.IO,
 * the tests poll the view model's state flows with await and idle the main looper between reads.
 * They cover a failed first load, a category load that fails after the tabs succeed, and a
 * remind-me click while signed out that must emit a sign-in navigation.
 */
package com.valbelio.itvplayer.feature.newandnext

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.newandnext.GetNewAndNextTabsUseCaseImpl
import com.valbelio.itvplayer.core.domain.newandnext.GetPretxCategoryContentUseCaseImpl
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandlerImpl
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.countdowntimer.CountDownTimer
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.newandnext.creator.NewAndNextCategoryPageCreatorImpl
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The New & Next screen's state when loading fails, and a reminder asked for while signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewAndNextViewModelTest {

    /**
     * Builds an interface proxy whose members answer through the lambda by name; otherwise a
     * primitive boolean answers false, since null would throw on unboxing, and anything else
     * answers null.
     */
    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /**
     * The single coming-soon item: its genre is factual and shouldShowRemindMe is true, and its
     * legacy id, ccid and brand id reappear in the expected reminder.
     */
    private val item = PreTxItem(
        ccid = "c1", brandLegacyId = "B1", legacyId = "L1", imageUrl = "https://img/p", trailerUrl = null,
        trailerDurationSeconds = null, title = "Coming Soon Show", brandTitle = null, isLiveEvent = false,
        isLiveWorldCup = false, tier = Tier.Free, metaData = null, strapline = null, shortStrapline = null,
        synopses = "A new drama", shortSynopses = "A new drama", hasPreviousSeries = false, genres = listOf("factual"),
        shouldShowRemindMe = true, seriesNumber = null,
    )

    /** The view model over the real use cases and page creator; [answers] gives the coming-soon list per request. */
    private fun viewModel(answers: List<Result<List<PreTxItem>>>): NewAndNextViewModel {
        // Counts getPreTx calls: call n gets answers[n], and every call past the end repeats the
        // last answer. With two answers, the first call succeeds and the second and later calls
        // fail.
        var request = 0
        val preTx = object : PreTxRepository {
            override suspend fun getPreTx() = answers[minOf(request++, answers.lastIndex)]
        }
        // Delegates every member to a fake and overrides only getCategoryTabs, giving a single
        // Factual tab.
        val categories = object : CategoryPagesRepository by fake() {
            override suspend fun getCategoryTabs() = listOf(CategoryDomainEntity(CategoryId.FACTUAL, "Factual"))
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        return NewAndNextViewModel(
            SavedStateHandle(),
            GetNewAndNextTabsUseCaseImpl(categories, preTx),
            GetPretxCategoryContentUseCaseImpl(preTx),
            NewAndNextCategoryPageCreatorImpl(CountDownTimer(fake())),
            PretxReminderHandlerImpl(fake()),
            fake(),
            ObserveCurrentUserStatusUseCase(
                fake<UserRepository> { if (it.name == "getUserStatus") MutableStateFlow(UserStatus.SignedOut) else null },
            ),
            fake(),
            fake(),
            fake(),
            PipManager(context, 35, fake(), fake()),
            Dispatchers.IO,
            fake { if (it.name == "isRemindMeFeatureEnabled") true else null },
            fake(),
            context,
        )
    }

    /**
     * Polls up to 200 times, 25 ms apart, so about five seconds, idling the main looper before
     * each read so posted work can run; it returns the first non-null read, else fails with an
     * AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * The state of the tab with the given category, or null while the tabs are not Data or no tab
     * has that id.
     */
    private fun NewAndNextViewModel.tab(id: CategoryId) =
        (tabsState.value as? TabsUiState.Data)?.tabs?.firstOrNull { it.categoryId == id }?.state

    @Test
    fun aFailedComingSoonListShowsTheTabsError() {
        // The one failing answer serves every request, so the tabs load itself fails.
        val viewModel = viewModel(listOf(Result.failure(IllegalStateException("no pre-TX"))))

        await { viewModel.tabsState.value as? TabsUiState.Error }
    }

    @Test
    fun aTabWhoseItemsFailShowsItsErrorAndTheTabsStay() {
        // Only the first request succeeds, so the tabs load gets the item and the later category
        // request fails.
        val viewModel = viewModel(listOf(Result.success(listOf(item)), Result.failure(IllegalStateException("no pre-TX"))))
        val tabs = await { viewModel.tabsState.value as? TabsUiState.Data }
        // The All tab comes after the repository's Factual tab.
        assertEquals(listOf(CategoryId.FACTUAL, CategoryId.ALL), tabs.categoryTabs.map { it.id })

        // last() is the All tab.
        viewModel.loadCategory(tabs.categoryTabs.last())

        await { viewModel.tab(CategoryId.ALL) as? CategoryUiState.Error }
        // Only that tab's state is an error; the tabs state stays Data.
        assertTrue(viewModel.tabsState.value is TabsUiState.Data)
    }

    @Test
    fun remindMeWhileSignedOutOpensSignInForThatProgramme() = runBlocking {
        val viewModel = viewModel(listOf(Result.success(listOf(item))))
        val tabs = await { viewModel.tabsState.value as? TabsUiState.Data }
        viewModel.loadCategory(tabs.categoryTabs.last())
        // Waits for the All tab's page data.
        val page = await { (viewModel.tab(CategoryId.ALL) as? CategoryUiState.Data<*>)?.categoryUiEntity as? PretxCategoryUiEntity.CategoryPage }
        assertEquals(ReminderCtaState.SHOW_REMIND_ME, page.pretxData.single().reminderCtaState)
        // Collection starts on Unconfined before the click, so the collector is already suspended
        // in first() when the action is emitted.
        val action = async(Dispatchers.Unconfined) { viewModel.navigationActions.first() }

        viewModel.onReminderClick(item, isSet = false)

        // The sign-in navigation carries the item's legacy id, ccid and brand legacy id as the
        // reminder to set.
        assertEquals(NavigationAction.NavigateToSignInPage(PreTxSetReminder("L1", "c1", "B1")), action.await())
    }
}
