package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.net.BindException
import java.util.concurrent.TimeUnit

/**
 * The phone app's start as PhoneAppStartTest runs it (device settings, Amazon install source, launcher intent,
 * cookie policy accepted), for job tests that go on from the main screen. The stand-in server must be running.
 */
object MainScreenStart {

    /** Runs what is due and moves the clock on, frame by frame, giving background calls time to answer. */
    fun settle() {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The stand-in on the port the app's settings name, waiting while another test run on this machine holds it. */
    fun startServer(): StubServer {
        repeat(600) {
            try {
                return StubServer.start(StubServer.DEFAULT_PORT)
            } catch (busy: BindException) {
                Thread.sleep(1000)
            }
        }
        return StubServer.start(StubServer.DEFAULT_PORT)
    }

    fun start(): MainActivity {
        ShadowChoreographer.setPaused(true)
        StartedApp.followThisTestsFrames()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.amazon.venezia", "com.amazon.venezia")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        settle()
        val policy = splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
        policy.requireView().findViewById<View>(R.id.button)!!.performClick()
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // As a device does for a default-network callback, tell the app's connection monitor the network is there (Wi-Fi).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        settle()
        return main
    }

    /** The semantics nodes of the first Compose view under [view], with the texts each shows. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeNodes(view: View): List<Pair<String, SemanticsNode>> {
        fun find(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Lays out what changed since the last frame (lazy lists place their items in layout).
        val owner = find(view)!!.getChildAt(0) as RootForTest
        owner.measureAndLayoutForTest()
        val root = owner.semanticsOwner.unmergedRootSemanticsNode
        val nodes = mutableListOf<Pair<String, SemanticsNode>>()
        fun collect(node: SemanticsNode) {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            nodes += (if (texts.isEmpty()) listOf("") else texts).map { it to node }
            node.children.forEach(::collect)
        }
        collect(root)
        return nodes
    }
}
