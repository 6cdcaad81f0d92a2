/*
 * Builds the Dagger application component lazily and, at startup, sets up date-time support, the
 * LaunchDarkly provider, the Alexa client library and Amazon Device Messaging. DaggerApplication
 * calls applicationInjector during super.onCreate to inject this object, so launchDarklyProvider
 * is filled before onCreate uses it. The Alexa skill ID is read from manifest meta-data, and ADM
 * registration runs on an IO coroutine.
 */
package air.ITVMobilePlayer.app

import air.ITVMobilePlayer.di.ApplicationComponent
import air.ITVMobilePlayer.di.DaggerApplicationComponent
import air.ITVMobilePlayer.helpers.LaunchDarklyProvider
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.amazon.alexa.vsk.clientlib.AlexaClientManager
import com.amazon.device.messaging.ADM
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ITVApplication : DaggerApplication() {

    /**
     * Cached so repeated applicationInjector calls return one component instead of building a new
     * graph.
     */
    private var appComponent: ApplicationComponent? = null

    @Inject
    lateinit var launchDarklyProvider: LaunchDarklyProvider

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)
        launchDarklyProvider.initialize()

        initializeAlexaClientLibrary()
        initializeAdm()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        if (appComponent == null) {
            appComponent = DaggerApplicationComponent
                .builder()
                .application(this)
                .build()
        }
        return appComponent!!
    }

    private fun initializeAlexaClientLibrary() {
        AlexaClientManager.getSharedInstance().initialize(
            applicationContext,
            getAlexaSkillId(),
            "live",
            arrayListOf(
                "Alexa.ChannelController",
                "Alexa.RemoteVideoPlayer",
                "Alexa.PlaybackController",
                "Alexa.SeekController"
            )
        )
    }

    private fun initializeAdm() {
        // Any exception from ADM is caught and ignored below, so a failure only leaves the down
        // channel unset.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                with(ADM(this@ITVApplication)) {
                    if (isSupported) {
                        // With no registration ID yet, registration is started and nothing is
                        // passed to Alexa on this run.
                        if (registrationId == null) {
                            startRegister()
                        } else {
                            // Copied into a local so the null-or-empty check smart-casts it for
                            // setDownChannelReady.
                            val registrationId = registrationId
                            if (!registrationId.isNullOrEmpty()) {
                                AlexaClientManager.getSharedInstance()
                                    .setDownChannelReady(true, registrationId)
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun getAlexaSkillId(): String {
        val app: ApplicationInfo
        try {
            val pm = packageManager
            app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)

        } catch (e: PackageManager.NameNotFoundException) {
            // Not finding this app's own package is treated as fatal, aborting startup.
            throw RuntimeException("Could not find metaData for Alexa Skill ID.")
        }

        // If the key is absent, an empty skill ID is passed to the Alexa client.
        return app.metaData.getString("com.amazon.itv.vsk.ALEXA_SKILL_ID") ?: ""
    }
}
