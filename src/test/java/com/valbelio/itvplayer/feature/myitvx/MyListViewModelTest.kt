/*
 * Runs the My List view model over the real repository stack, down to an in-memory Room database.
 * The network service, the user repository and the connection info are proxy fakes. One test
 * stores an item, loads the list, and then tries to remove the item. The other switches the
 * connection fake to offline before loading and checks the error that results. Results are read by
 * waiting on the view model's state flow for its first value that is not Loading.
 */
package com.valbelio.itvplayer.feature.myitvx

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.MyListService
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.dataaccess.repositories.MyListRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.domainwrapper.MyListDomainWrapperRepositoryImpl
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.service.MyListLocalDataSourceImpl
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListUiState
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The My List tab shows the user's list as the app stores it, and removes only what the server removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyListViewModelTest {

    /**
     * In memory, so each test instance starts with an empty database; allowMainThreadQueries lets
     * the DAO calls below run on the test thread, which Robolectric treats as the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), ItvDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Read by the connection fake on every isOffline call, so setting it before loading changes
     * what the view model sees.
     */
    private var offline = false

    /**
     * Closes the database after each test, since every test instance builds its own.
     */
    @After
    fun close() = db.close()

    /** An interface whose members answer [answer] by name, else false, zero or null. */
    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: when (method.returnType) {
                // A proxy returning null for a primitive return type throws on unboxing, so
                // boolean members answer false.
                java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as T

    /**
     * A signed-in, subscribed, non-kid state passed to loadMyListItems.
     */
    private val signedIn = MyItvxUiState.LoggedIn(
        isKidProfile = false, isDownloadDisabled = false, isAVODUser = false, subscriptionStatus = SubscriptionStatus.Subscribed,
    )

    private fun viewModel(): MyListViewModel {
        // No user is signed in to the my list server here, so a removal fails there.
        val repository = MyListRepositoryImpl(
            fake<MyListService>(), MyListLocalDataSourceImpl(db.myListDao(), MyListMapper(), Dispatchers.Unconfined), fake<UserRepository>(),
        )
        return MyListViewModel(
            MyListDomainWrapperRepositoryImpl(repository),
            fake<CoroutinesDispatcherProvider> { if (it.name == "io") Dispatchers.Unconfined else null },
            fake<ConnectionInfoProvider> { if (it.name == "isOffline") offline else null },
            fake(),
        )
    }

    /**
     * Waits up to five seconds for the first state other than Loading; withTimeout throws if none
     * comes.
     */
    private fun MyListViewModel.shown(): MyListUiState = runBlocking {
        withTimeout(5_000) { myListUiState.first { it !is MyListUiState.Loading } }
    }

    @Test
    fun theTabShowsTheStoredListAndAFailedRemovalKeepsIt() = runBlocking {
        // The item is inserted before the view model is built, so the first load already finds it.
        db.myListDao().insertMyListItem(
            MyListItemEntity(
                programmeId = "p1", ccid = "c1", programmeTitle = "Vera", synopsis = "s", categories = "DRAMA",
                channel = "itv", imageLink = "img", dateAdded = 1, tier = "FREE", contentType = ContentType.FILM,
            )
        )
        val viewModel = viewModel()

        viewModel.loadMyListItems(signedIn)
        val page = viewModel.shown() as MyListUiState.Data
        assertEquals(listOf("Vera"), page.page.map { it.programmeTitle })

        // Idling the main looper lets the removal's posted work run; the snackbar then stays null
        // and the row is still stored, so a failed removal leaves the list as it was.
        viewModel.removeItem(page.page.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.displayCompleteItemRemovedSnackBar.value)
        // first() takes the DAO flow's current list without waiting for changes.
        assertEquals(1, db.myListDao().getMyList().first().size)
    }

    @Test
    fun offlineTheTabShowsTheErrorOfferingDownloads() {
        // Set before the view model is built and loaded, so the very first connection check sees
        // the device as offline.
        offline = true
        val viewModel = viewModel()

        viewModel.loadMyListItems(signedIn)

        // The cast fails the test if the state is anything other than a generic error.
        val error = (viewModel.shown() as MyListUiState.Error).error as DomainError.Generic
        assertTrue(error.showGoToDownloadsButton)
    }
}
