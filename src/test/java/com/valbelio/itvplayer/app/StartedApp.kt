package com.valbelio.itvplayer.app

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import air.ITVMobilePlayer.R
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.mediarouter.media.MediaRouter
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The phone app started as PhoneAppStartTest starts it (settings a device has, Google Play services (PlayServicesOnDevice),
 * installed from the Amazon Appstore with the store's stand-in on the device (AppStoreOnDevice), launcher intent, cookie
 * policy accepted) up to MainActivity;
 * the stand-in servers must already run. Also reads and drives Compose screens through their semantics: texts shown,
 * clicks, typing.
 */
object StartedApp {

    /** Starts the stand-in servers where [StandInTestRunner] pointed the app's settings (8080 without it). */
    fun startStandIns(): StubServer = StubServer.start(Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT))

    val app: ItvPlayerApplication
        get() = ApplicationProvider.getApplicationContext<Application>() as ItvPlayerApplication

    /** Runs what is due and moves the clock on, frame by frame, giving background calls time to answer. */
    fun settle(rounds: Int = 100) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            AppStoreOnDevice.carryRequests(app)
            Thread.sleep(20)
        }
    }

    /** Settles until [done] holds (or about [rounds] tenths of 5 s have passed). */
    fun settleUntil(rounds: Int = 200, done: () -> Boolean) {
        repeat(rounds) {
            if (done()) return
            settle(5)
        }
    }

    /**
     * Compose keeps one frame dispatcher for the main thread, made on the first test's choreographer, which gets no
     * frames in later tests of the same run: points it at this test's.
     */
    fun followThisTestsFrames() {
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (owner in listOf<Any>(compose, compose.frameClock)) {
            owner.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(owner, Choreographer.getInstance())
        }
    }

    /** The main screen's lifecycle, as the device drives it (paused under another screen, resumed on return). */
    lateinit var mainController: ActivityController<MainActivity>

    /** [device] sets up what the device has (features, settings) once the application exists, before its first screen. */
    fun startMain(device: (Application) -> Unit = {}): MainActivity {
        AppStoreOnDevice.installBeforeStart()
        PlayServicesOnDevice.present = true
        forgetLastTestsMediaRouter()
        ShadowChoreographer.setPaused(true)
        followThisTestsFrames()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val app = ApplicationProvider.getApplicationContext<Application>()
        reportDefaultNetwork()
        device(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle()
        val policy = splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
        policy.requireView().findViewById<View>(R.id.button)!!.performClick()
        settle()
        mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        return mainController.get().also { settle() }
    }

    /** The device set up as [startMain] sets it up, for a start that comes from a link or a push, not the launcher. */
    fun prepareDevice() {
        AppStoreOnDevice.installBeforeStart()
        PlayServicesOnDevice.present = true
        forgetLastTestsMediaRouter()
        ShadowChoreographer.setPaused(true)
        followThisTestsFrames()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        reportDefaultNetwork()
    }

    /**
     * Each test's device is a new one: Robolectric drops the platform's media router of the test before, but androidx's
     * media router (which the cast button and the Cast framework use) keeps it in a static, and would call into it.
     */
    private fun forgetLastTestsMediaRouter() {
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }

    /**
     * A device tells a default-network callback about the current network as soon as it is registered; Robolectric
     * does not, so the app's connection monitor (registered as the application starts) would stay offline. Reports a
     * validated Wi-Fi network to them, as soon as the application exists: before its first screen, as on a device.
     */
    fun reportDefaultNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /**
     * From My ITVX's sign-in button on [main] to the sign-in screen (its e-mail entry), once the app's settings are in:
     * the screen builds its pages anew when the watchlist flag changes, which drops what was typed or answered there.
     */
    fun openSignIn(main: MainActivity): SignInActivity {
        settleUntil { app.appConfigFlagReader.isWatchlistEnabled() }
        main.findViewById<View>(R.id.myItvxFragment)!!.performClick()
        settle()
        click(main.window.decorView, "SIGN IN")
        settle(10)
        val next = shadowOf(main).nextStartedActivity
        check(next.component!!.className == SignInActivity::class.java.name) { next.toString() }
        return Robolectric.buildActivity(SignInActivity::class.java, next).setup().get().also { settle(20) }
    }

    /** From My ITVX's sign-in button on [main] to the password screen, with [email] typed and continued. */
    fun openPasswordScreen(main: MainActivity, email: String): SignInActivity = continueWithEmail(openSignIn(main), email)

    /** From [signIn]'s e-mail entry to the password screen, with [email] typed and continued. */
    fun continueWithEmail(signIn: SignInActivity, email: String): SignInActivity {
        type(signIn.window.decorView, signIn.getString(R.string.email), email)
        settle(5)
        click(signIn.window.decorView, signIn.getString(R.string.button_label_continue))
        settleUntil { signIn.getString(R.string.sign_in_title) in shown(signIn) }
        return signIn
    }

    /** Signs in from [main]'s My ITVX tab with [email] and [password]; gives the screen the sign-in opens next. */
    fun signIn(main: MainActivity, email: String, password: String): Intent {
        val signIn = openPasswordScreen(main, email)
        type(signIn.window.decorView, signIn.getString(R.string.password), password)
        click(signIn.window.decorView, signIn.getString(R.string.button_label_sign_in))
        settleUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        return shadowOf(signIn).nextStartedActivity
    }

    /** Every Compose node under [view] (an activity's or a dialog's window) that shows a text, with that text. */
    fun texts(view: View): List<Pair<String, SemanticsNode>> {
        val nodes = mutableListOf<Pair<String, SemanticsNode>>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes += it.text to node }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { nodes += it.text to node }
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return nodes
    }

    /** Draws [view] (a window's decor view) into target/screens/[name].png, to look at; needs @GraphicsMode(NATIVE). */
    fun saveScreen(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshots.dir") ?: "target/screens").apply { mkdirs() }
        return File(dir, "$name.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved: ${file.absolutePath}")
        }
    }

    fun shown(activity: Activity): List<String> = texts(activity.window.decorView).map { it.first }

    /** The guidance dialog's window once its content shows (the window is there a frame before its content). */
    fun guidance(main: Activity): View? =
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment>().firstOrNull()?.dialog?.window?.decorView
            ?.takeIf { texts(it).isNotEmpty() }

    /** Clicks what shows [text] (the node itself or the nearest clickable around it). */
    fun click(view: View, text: String) {
        val node = texts(view).lastOrNull { it.first.equals(text, ignoreCase = true) }?.second
            ?: error("No \"$text\" on screen: ${texts(view).map { it.first }}")
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
    }

    /** Types [value] into the text field labelled [label] (the first field from the label on), until it shows. */
    fun type(view: View, label: String, value: String) {
        repeat(5) {
            val nodes = texts(view)
            val field = nodes.drop(nodes.indexOfFirst { it.first == label }.coerceAtLeast(0)).map { it.second }
                .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?: error("No field \"$label\" on screen: ${nodes.map { it.first }}")
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            // Tells Compose of the change now rather than at its next global notification.
            Snapshot.sendApplyNotifications()
            settle(5)
            if (texts(view).any { it.second.id == field.id && it.first.length == value.length }) return
        }
    }

    /** Scrolls the first up-and-down list of the first Compose view under [view] (a page's list) down by [by] pixels. */
    fun scrollDown(view: View, by: Float = 500f) {
        val list = composeNodes(view).map { it.second }
            .firstOrNull { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config } ?: return
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        Snapshot.sendApplyNotifications()
    }

    /** Settles, scrolling [view]'s list down, until [shown] holds. */
    fun scrollUntil(view: View, shown: () -> Boolean) = settleUntil { shown() || run { scrollDown(view); false } }

    /**
     * Touches the middle of [node], shown by the first Compose view under [view], as a finger would: what is drawn on
     * top there takes the tap.
     */
    fun touch(view: View, node: SemanticsNode) {
        val compose = composeView(view)!!
        val at = IntArray(2).also { compose.getLocationInWindow(it) }
        val middle = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, middle.x - at[0], middle.y - at[1], 0)
            compose.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(3)
    }

    /** The first Compose view under [view]. */
    fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /** The semantics nodes of the first Compose view under [view], with the texts each shows. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeNodes(view: View): List<Pair<String, SemanticsNode>> {
        // Lays out what changed since the last frame (lazy lists place their items in layout).
        val owner = composeView(view)!!.getChildAt(0) as RootForTest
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
