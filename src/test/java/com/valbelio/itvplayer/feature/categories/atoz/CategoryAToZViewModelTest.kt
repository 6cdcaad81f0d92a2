/*
 * Builds CategoryAToZViewModel over an in-memory CategoryPagesRepository whose A to Z call runs
 * the swappable programmes lambda, and reads uiState only after idling the main looper, so the
 * work the view model posts there has run. The first load, which the view model starts on its own,
 * fails because programmes still throws, giving Error. The lambda is then swapped for two
 * programmes and loadPage is called, giving Success with sorted tiles. asked records each slug the
 * repository received, checking how the "categoryId" argument was turned into a slug.
 */
package com.valbelio.itvplayer.feature.categories.atoz

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.feature.categories.atoz.CategoryAToZViewModel.CategoryAToZUiState
import com.valbelio.itvplayer.feature.categories.creators.AToZTileCreator
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A category's A to Z page: its programmes by title, asked for by the category's id; a failed load shows an error until a retry loads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryAToZViewModelTest {

    /**
     * Returns a java.lang.reflect.Proxy for interface T that answers every call by return type
     * alone: "tile" for String, false for primitive boolean and null for anything else, so it only
     * fits interfaces whose other calls can take a null result.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                String::class.java -> "tile"
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    private val asked = mutableListOf<String>()
    /**
     * Starts out throwing IOException so that the first load, made before the test swaps in
     * programmes, fails.
     */
    private var programmes: () -> List<Programme> = { throw IOException() }

    private val categories = object : CategoryPagesRepository {
        override suspend fun getNewsLatestProgrammes(): List<FeedResult> = emptyList()
        override suspend fun getCategoryTabs(): List<CategoryDomainEntity> = emptyList()
        override suspend fun getAudioDescribedCategoryPage(): List<Programme> = emptyList()
        override suspend fun getBritishSignLanguageCategoryPage(): List<Programme> = emptyList()
        // The slug is added only after programmes() returns, so the failed first load records
        // nothing and asked ends with one entry after two loads.
        override suspend fun getCategoryAToZItems(slug: String): List<Programme> = programmes().also { asked += slug }
        override fun invalidateCategoryPagesCache() = Unit
    }

    @Test
    fun `the page lists the category's programmes by title, and a failed load shows an error until a retry`() {
        val premium = fake<com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider>()
        val model = CategoryAToZViewModel(
            SavedStateHandle(mapOf("categoryId" to "drama")), categories, AToZTileCreator(fake(), premium), premium, fake(),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CategoryAToZUiState.Error, model.uiState)

        // Given as Vera then Emmerdale, so the later assertion on Emmerdale first shows the tiles
        // come out sorted by title, not in the repository's order.
        programmes = { listOf(Programme("p1", "", "Vera", "", null, null, 1), Programme("p2", "", "Emmerdale", "", null, null, 1)) }
        model.loadPage()
        shadowOf(Looper.getMainLooper()).idle()

        val tiles = (model.uiState as CategoryAToZUiState.Success).tiles
        assertEquals(listOf("Emmerdale", "Vera"), tiles.map { it.fallbackTitle })
        // "drama" is the drama and soaps category, asked for by its id's name.
        assertEquals(listOf("DRAMA_AND_SOAPS"), asked)
    }
}
