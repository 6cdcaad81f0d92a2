package com.valbelio.itvplayer.ui.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The profile screens as a user reaches them: the app started, signed in as the stand-in account with two profiles
 * (viewer@example.com: Sam, the main profile, and Kids) through the app's session, as the sign-in screen signs in
 * (`SignInJobTest` goes through those screens), then the who's-watching screen from the main screen's avatar.
 */
object SignedInProfiles {

    /** The main screen the app started on and the who's-watching screen. */
    fun open(): Pair<MainActivity, ProfileActivity> {
        val main = StartedApp.startMain()
        val signedIn = AtomicReference<Result<Unit>?>(null)
        thread { signedIn.set(runBlocking { StartedApp.app.userSession.login("viewer@example.com", "Watch1ng!") }) }
        StartedApp.settleUntil { signedIn.get() != null }
        assertTrue(signedIn.get().toString(), signedIn.get()?.isSuccess == true)
        StartedApp.settle()
        return main to fromAvatar(main)
    }

    /** The who's-watching screen the avatar of [main]'s toolbar opens. */
    fun fromAvatar(main: MainActivity): ProfileActivity {
        main.binding.toolbarLayout.mainProfileAvatar.performClick()
        var toProfiles: Intent? = null
        StartedApp.settleUntil {
            while (toProfiles == null) {
                val started = shadowOf(main).nextStartedActivity ?: break
                if (started.component?.className == ProfileActivity::class.java.name) toProfiles = started
            }
            toProfiles != null
        }
        return openProfiles(toProfiles!!)
    }

    /** The profile screen [intent] opens, once its profiles are shown. */
    fun openProfiles(intent: Intent): ProfileActivity {
        val profiles = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        StartedApp.settleUntil { "Sam" in shown(profiles) }
        return profiles
    }

    /**
     * Types [value] once into the field labelled [label] (the first field from the label on), for fields that act as
     * soon as they are full, such as the PIN's.
     */
    fun enter(view: View, label: String, value: String) {
        val nodes = StartedApp.texts(view)
        nodes.drop(nodes.indexOfFirst { it.first == label }.coerceAtLeast(0)).map { it.second }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        Snapshot.sendApplyNotifications()
    }

    /**
     * The texts [activity] shows once its Compose views are laid out: the views get no frame here that lays them out,
     * and a screen inside a `Scaffold` is only composed when it is measured.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun shown(activity: Activity): List<String> {
        fun layOut(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) (0 until v.childCount).forEach { layOut(v.getChildAt(it)) }
        }
        layOut(activity.window.decorView)
        return StartedApp.shown(activity)
    }

    /** Switches the switch on screen (the first node that can be toggled). */
    fun toggle(view: View) {
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        nodes.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
    }
}
