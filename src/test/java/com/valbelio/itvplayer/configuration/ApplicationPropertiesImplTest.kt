/*
 * Loads the release settings from the app's assets through ApplicationPropertiesImpl and calls
 * every no-argument get method of ApplicationProperties by reflection. String results that start
 * with http count as server URLs. The test needs more than 40 of them, all on the loopback
 * interface, with every dev flag reported off.
 */
package com.valbelio.itvplayer.configuration

import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.shared.properties.AssetsPropertiesReader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's shipped settings give every value it reads, and its servers are on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationPropertiesImplTest {

    /**
     * Reports every dev flag, and development or staging, as off.
     */
    private val devFlags = object : DevFlagsProvider {
        override fun isDevFlagEnabled(flag: DevFlags) = false
        override fun isDevelopmentOrStagingBuild() = false
        override fun isAccountManagerForcedEnabled() = false
    }

    @Test
    fun shippedSettingsGiveEveryValueWithServersOnLoopback() {
        val properties = ApplicationPropertiesImpl(AssetsPropertiesReader("release", ApplicationProvider.getApplicationContext(), devFlags))

        // A getter that throws, for example on a missing mandatory value, fails the test through
        // invoke.
        val urls = ApplicationProperties::class.java.methods
            .filter { it.parameterCount == 0 && it.name.startsWith("get") }
            .map { it.invoke(properties) }
            .filterIsInstance<String>()
            .filter { it.startsWith("http") }

        // A lower bound, so a filter that matched nothing could not let the loopback check pass
        // with an empty list.
        assertTrue(urls.size > 40)
        assertTrue(urls.all { it.startsWith("http://127.0.0.1:") })
    }
}
