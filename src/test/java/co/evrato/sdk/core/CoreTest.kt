/*
 * Robolectric tests of the registry of named cores: configuring the default core and a named one,
 * registering kits, and purging. Cores persist across calls, so the @After purge of both names
 * used here keeps one test's configuration out of the next.
 */
package co.evrato.sdk.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.interfaces.ConfigurableKit
import co.evrato.sdk.common.interfaces.ConfigurationProvider
import co.evrato.sdk.common.models.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each lifecycle call is recorded in a shared list, and configure also records the project id
     * it receives, so a single list shows both the order and the configuration.
     */
    private class RecordingKit(override val identifier: String, val calls: MutableList<String>) : ConfigurableKit {
        override fun configure(provider: ConfigurationProvider) {
            calls += "configure:${provider.getConfiguration().projectUUID}"
        }
        override fun load() { calls += "load" }
        override fun close() { calls += "close" }
    }

    @After
    fun purge() {
        Core.purgeCore("default")
        Core.purgeCore("second")
    }

    @Test
    fun configureWithHostAndProjectGivesTheDefaultCoreOnce() {
        Core.configure(context, "static.example.com", "p-1")
        // A second configure under the default name is ignored, leaving the first host and project
        // in place, while a different name gets its own core.
        Core.configure(context, "other.example.com", "p-2")
        Core.configure(context, "second.example.com", "p-3", "second")

        val core = Core.getDefault()
        assertEquals("static.example.com", core.options.host)
        assertEquals("p-1", core.getConfiguration().projectUUID)
        assertEquals("p-3", Core.core("second").options.projectUUID)
        // Complete options are returned as they are, with no fetch.
        assertSame(core.options, runBlocking { core.requestRemoteOptions() })
        // The device id is made once and kept.
        assertEquals(Core.getDeviceId(), Core.getDeviceId())
    }

    @Test
    fun kitsAreConfiguredLoadedOnceAndClosedWhenTheCoreIsPurged() {
        Core.configure(context, "static.example.com", "p-1")
        val calls = mutableListOf<String>()
        val kit = RecordingKit("kit", calls)
        Core.getDefault().register(kit)
        // A second kit under an identifier that is already registered neither replaces the first
        // kit nor gets configured or loaded, since the list holds only one configure and one load.
        Core.getDefault().register(RecordingKit("kit", calls))
        assertSame(kit, Core.getDefault().kit("kit"))

        // Purging closes the registered kit and removes the core; after that, both getDefault and
        // lookups by an unknown name throw.
        Core.purgeCore("default")
        assertEquals(listOf("configure:p-1", "load", "close"), calls)
        assertThrows(RuntimeException::class.java) { Core.getDefault() }
        assertThrows(RuntimeException::class.java) { Core.core("missing") }
    }

    @Test
    fun incompleteOptionsWithoutAProjectUrlCannotBeFetched() {
        // With an empty host and project the options are incomplete, so requestRemoteOptions does
        // not return them as it does for complete options. Instead it throws an error typed
        // MISSED_PROJECT_URL.
        Core.configure(context, "", "", "second")
        val error = assertThrows(EvratoSdkError::class.java) {
            runBlocking { Core.core("second").requestRemoteOptions() }
        }
        assertEquals(ErrorType.MISSED_PROJECT_URL, error.errorType)
    }
}
