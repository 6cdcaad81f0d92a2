/*
 * Keeps profile pins in a DataStore proto file and reads them back through a new store on the same
 * file, as after a restart. Each withPersister call opens a fresh store with its own scope and
 * runs the block. It then cancels the scope and waits until the store has let go of the file, so
 * calls on one file must run one after another. The tests show that a pin can be changed in place,
 * that saving for another user replaces the stored pins, and that clearAll empties the file.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.profiles

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Profile pins kept in the pins proto file, read back by a new store as after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilesPinPersisterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every Logger call returns null and does nothing, so logging has no effect on the results.
     */
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger

    /**
     * Returns the block's result; the store is always shut down afterwards, even when an assertion
     * inside the block throws.
     */
    private suspend fun <T> withPersister(block: suspend (ProfilesPinPersisterImpl) -> T): T {
        // The scope's Job is the store's lifetime: cancelling it closes the store so another can
        // open the same file.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = DataStoreFactory.create(
            serializer = UserProfilePinsSerializer,
            scope = scope,
            produceFile = { context.dataStoreFile("pins_test.pb") },
        )
        // join() may return before the store's own completion handler has released the file; a handler added after
        // it runs after it, so the next store on the file does not find this one still active.
        val released = CompletableDeferred<Unit>()
        // The SupervisorJob added on the scope line is always present, so the non-null assertion
        // holds.
        val job = scope.coroutineContext[Job]!!
        job.invokeOnCompletion { released.complete(Unit) }
        return try {
            block(ProfilesPinPersisterImpl(store, logger))
        } finally {
            // Cancel first, then wait for the completion handler registered above before
            // returning.
            job.cancel()
            released.await()
        }
    }

    @Test
    fun `pins saved for a user are read back after a restart, a pin changed in place`() = runBlocking {
        withPersister {
            assertTrue(it.savePin("u1", "p1", "1111"))
            assertTrue(it.savePin("u1", "p2", "2222"))
            // Saving p1 again with a new pin replaces its earlier value, and after the restart the
            // file holds 3333.
            assertTrue(it.savePin("u1", "p1", "3333"))
        }
        withPersister {
            assertEquals("3333", it.readPin("u1", "p1"))
            assertEquals("2222", it.readPin("u1", "p2"))
            // p3 was never saved, and u2 has no pins, so both reads give null.
            assertNull(it.readPin("u1", "p3"))
            assertNull(it.readPin("u2", "p1"))
        }
    }

    @Test
    fun `another user's pin replaces the stored ones, and clearing forgets all`() = runBlocking {
        withPersister {
            it.savePin("u1", "p1", "1111")
            // Saving a pin for u2 replaces u1's pins rather than adding to them.
            it.savePin("u2", "p9", "9999")
        }
        withPersister {
            assertNull(it.readPin("u1", "p1"))
            assertEquals("9999", it.readPin("u2", "p9"))
            // clearAll reports success with true.
            assertTrue(it.clearAll())
        }
        // A fresh store after the clear finds nothing for u2.
        withPersister { assertNull(it.readPin("u2", "p9")) }
    }
}
