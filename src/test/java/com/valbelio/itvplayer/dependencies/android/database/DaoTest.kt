package com.valbelio.itvplayer.dependencies.android.database

import android.app.Application
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.TokensEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Users, Profiles and MyListItems DAOs of the tree, run on SQLite. ItvDatabase_Impl is not in
 * the build (see the README, part 04), so a database holding those three tables, with the CREATE
 * statements ItvDatabase_Impl uses, hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {

    class ThreeTables : RoomDatabase() {
        override fun createOpenDelegate() = object : RoomOpenDelegate(28, "test", "test") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MyListItems` (`programmeId` TEXT NOT NULL, `ccid` TEXT NOT NULL DEFAULT '', `programmeTitle` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `categories` TEXT NOT NULL DEFAULT '', `channel` TEXT NOT NULL, `imageLink` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `tier` TEXT NOT NULL DEFAULT 'FREE', `contentType` TEXT NOT NULL DEFAULT 'UNKNOWN', `partnership` TEXT, `contentOwner` TEXT, PRIMARY KEY(`programmeId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `idToken` TEXT NOT NULL DEFAULT '', `refreshToken` TEXT NOT NULL, `kratosSessionToken` TEXT, `hasVerifiedEmail` INTEGER NOT NULL, `isFreeTrialAvailable` INTEGER NOT NULL DEFAULT 0, `subscriptionPeriod` TEXT NOT NULL DEFAULT 'UNKNOWN', `subscriptionSource` TEXT NOT NULL, `purchasedEntitlements` TEXT NOT NULL, `hasMissingUserData` INTEGER NOT NULL DEFAULT 0, `tokens_contentAccessToken` TEXT NOT NULL DEFAULT '', `tokens_contentRefreshToken` TEXT NOT NULL DEFAULT '', `tokens_profilesAccessToken` TEXT NOT NULL DEFAULT '', `tokens_profilesRefreshToken` TEXT NOT NULL DEFAULT '', `tokens_tokenSource` TEXT NOT NULL DEFAULT 'LEGACY', PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Profiles` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `nickname` TEXT NOT NULL, `protectionLevel` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `Users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
            override fun dropAllTables(connection: SQLiteConnection) = Unit
            override fun onCreate(connection: SQLiteConnection) = Unit
            override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }
            override fun onPreMigrate(connection: SQLiteConnection) = Unit
            override fun onPostMigrate(connection: SQLiteConnection) = Unit
            override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
        }

        override fun createInvalidationTracker() =
            InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "MyListItems", "Users", "Profiles")

        override fun clearAllTables() = performClear(true, "MyListItems", "Users", "Profiles")
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>()) { ThreeTables() }
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun user(id: String, entitlements: List<String>) = UserEntity(
        id = id,
        accessToken = "access",
        idToken = "idt",
        refreshToken = "refresh",
        tokensEntity = TokensEntity("ca", "cr", "pa", "pr", "KRATOS"),
        hasVerifiedEmail = true,
        isFreeTrialAvailable = false,
        subscriptionPeriod = SubscriptionPeriod.YEARLY,
        subscriptionSource = "google",
        purchasedEntitlements = entitlements,
        hasMissingUserData = false,
    )

    private fun item(id: String, added: Long) = MyListItemEntity(
        programmeId = id, ccid = "c$id", programmeTitle = "Title $id", synopsis = "s", categories = "DRAMA",
        channel = "itv", imageLink = "img", dateAdded = added, tier = "PAID", contentType = ContentType.FILM,
    )

    @Test
    fun `a user row reads back whole, and updating an unknown id changes nothing`() = runBlocking {
        val users = UserDao_Impl(db)
        val stored = user("u1", listOf("PAID", "ADS, FREE"))
        users.insertUser(stored)

        assertEquals(stored, users.getUser("u1"))
        assertEquals(stored, users.getUserFlow("u1").first())
        assertEquals(0, users.updateUser(user("nobody", emptyList())))
        assertEquals(1, users.updateUser(stored.copy(purchasedEntitlements = emptyList())))
        assertEquals(emptyList<String>(), users.getUser("u1")!!.purchasedEntitlements)
        assertEquals(1, users.deleteUser("u1"))
        assertNull(users.getUser("u1"))
    }

    @Test
    fun `profiles of the user outside the given list are deleted`() = runBlocking {
        UserDao_Impl(db).insertUser(user("u1", emptyList()))
        val profiles = ProfilesDao_Impl(db)
        profiles.insertProfiles(listOf(
            ProfileEntity("p1", "u1", ProfileType.MAIN, "Main", ProtectionLevel.PROFILE_ONLY),
            ProfileEntity("p2", "u1", ProfileType.ADULT, "Adult", ProtectionLevel.CONTENT_ONLY),
            ProfileEntity("p3", "u1", ProfileType.ADULT, "Gone", ProtectionLevel.PROFILE_AND_CONTENT),
        ))

        profiles.deleteProfilesNotInList("u1", listOf("p1", "p2"))

        assertEquals(listOf("p1", "p2"), profiles.getUserProfiles("u1").map { it.id }.sorted())
        assertEquals(ProtectionLevel.CONTENT_ONLY, profiles.getProfile("p2")!!.protectionLevel)
        assertEquals(listOf("p1", "p2"), profiles.getUserProfilesFlow("u1").first().map { it.id }.sorted())
    }

    @Test
    fun `my list is newest first and a second add of a programme replaces it`() = runBlocking {
        val myList = MyListDao_Impl(db)
        myList.insertMyListItems(listOf(item("a", 1), item("b", 3)))
        myList.insertMyListItem(item("a", 5))

        assertEquals(listOf("a", "b"), myList.getMyList().first().map { it.programmeId })
        assertEquals(ContentType.FILM, myList.findMyListItemById("b")!!.contentType)
        assertEquals(1, myList.deleteMyListItemById("a"))
        assertNull(myList.findMyListItemById("a"))
    }
}
