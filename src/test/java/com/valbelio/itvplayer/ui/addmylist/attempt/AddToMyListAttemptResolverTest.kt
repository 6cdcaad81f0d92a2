package com.valbelio.itvplayer.ui.addmylist.attempt

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProviderImpl
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.di.common.addmylist.attempt.AddToMyListAttemptModule
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.inert
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My List changes: a signed-out user is sent to sign in; a removal offers an undo that adds the programme back; a failed add says so and re-syncs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToMyListAttemptResolverTest {

    /**
     * One ordered log shared by the repository and the navigators, asserted as a whole list.
     */
    private val calls = mutableListOf<String>()
    private val snackbars = mutableListOf<SnackbarData>()
    /**
     * When set, addItemToMyList fails; JUnit makes a new instance per test, so each test starts
     * with it false.
     */
    private var addFails = false

    private val repository = object : MyListRepository {
        // Members these tests do not reach throw if called.
        override fun getMyList() = error("not used")
        override suspend fun addItemToMyList(ccid: String): Result<Unit> {
            calls += "add $ccid"
            return if (addFails) Result.failure(IllegalStateException()) else Result.success(Unit)
        }
        override suspend fun syncMyListApiToDatabase(): Result<Unit> = Result.success(Unit).also { calls += "sync" }
        override suspend fun deleteItemFromMyList(ccid: String): Result<Unit> = Result.success(Unit).also { calls += "delete $ccid" }
        override suspend fun clearMyList() = error("not used")
        override fun getMaxListSize() = error("not used")
    }

    private val resolver = AddToMyListAttemptModule().provideAddToMyListAttemptResolver(
        repository,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainScreenNavigator::class.java)) { _, _, _ -> null } as MainScreenNavigator,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SnackbarDisplayManager::class.java)) { _, method, args ->
            if (method.name == "displaySnackbar") snackbars += args[0] as SnackbarData
            null
        } as SnackbarDisplayManager,
        ResourceProviderImpl(ApplicationProvider.getApplicationContext<Application>().resources),
        AddToMyListAttemptStatusNotifier(),
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
    )

    @Test
    fun removalOffersUndoThatAddsBack() {
        // Removal deletes the item and shows a snackbar whose action adds the same id back.
        resolver.resolveAttempt(AddToMyListAttempt("1/2345", shouldAddToMyList = false))
        assertEquals(listOf("Removed from My List"), snackbars.map { it.title })
        // Invoking the undo action records the add after the delete in calls.
        snackbars.single().action!!.invoke()
        assertEquals(listOf("delete 1/2345", "add 1/2345"), calls)
    }

    @Test
    fun failedAddShowsErrorAndResyncs() {
        addFails = true
        // With promptedForSignIn set, the expected calls begin with a sync before the add, and the
        // failed add is followed by a second sync.
        resolver.resolveAttempt(AddToMyListAttempt("1/2345", shouldAddToMyList = true).apply { promptedForSignIn = true })
        assertEquals(listOf("My List could not be updated. Please try again."), snackbars.map { it.title })
        assertEquals(listOf("sync", "add 1/2345", "sync"), calls)
    }

    @Test
    fun signedOutUserIsSentToSignIn() {
        // isUserStillValid emits false, so the check shows the sign-in-required dialog and then
        // navigates to sign-in, and the passed callback is not called.
        AddToMyListAttemptModule().provideSignInCheck(
            inert<UserSession> { name, _ -> if (name == "isUserStillValid") Single.just(false) else null },
            inert<Navigator> { name, _ -> null.also { calls += name } },
            inert<DialogNavigator> { name, _ -> null.also { calls += name } },
        ).startCheck(AddToMyListAttempt("1/2345", shouldAddToMyList = true)) { calls += "passed" }
        assertEquals(listOf("showSignInRequiredForMyListDialog", "goToSignIn"), calls)
    }
}
