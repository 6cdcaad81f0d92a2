package com.valbelio.itvplayer.ui.subscription

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The subscription screens as the user reaches them from the started app (StartedApp). */
object SubscriptionScreens {

    /** From [main]'s profile avatar to the profile menu, whose item [label] opens the subscription screen. */
    fun openFromProfileMenu(main: MainActivity, label: String): SubscriptionActivity {
        generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens opened before
        main.binding.toolbarLayout.mainProfileAvatar.performClick()
        StartedApp.settle(10)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The profile screen keeps its menu behind the app bar's overflow button, in a popup window of its own.
        val more = { described(profile.window.decorView, "Settings menu") }
        StartedApp.settleUntil { more() != null }
        generateSequence(more()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
        StartedApp.settleUntil { windows().any { label in StartedApp.texts(it).map { text -> text.first } } }
        StartedApp.click(windows().last { label in StartedApp.texts(it).map { text -> text.first } }, label)
        StartedApp.settleUntil { shadowOf(profile).peekNextStartedActivity() != null }
        val next = shadowOf(profile).nextStartedActivity
        check(next.component!!.className == SubscriptionActivity::class.java.name) { next.toString() }
        return Robolectric.buildActivity(SubscriptionActivity::class.java, next).setup().get()
    }

    /** The view model [T] of the destination [activity]'s navigation shows (held by its back stack entry). */
    inline fun <reified T : ViewModel> pageModel(activity: ComponentActivity): T =
        pageModels(activity).filterIsInstance<T>().single()

    fun pageModels(activity: ComponentActivity): List<ViewModel> {
        val navigation = models(activity.viewModelStore).first { it.javaClass.name == "androidx.navigation.NavControllerViewModel" }
        val stores = navigation.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navigation)
        return (stores as Map<*, *>).values.flatMap { models(it as ViewModelStore) }
    }

    private fun models(store: ViewModelStore) = store.keys().mapNotNull { store[it] }

    /** The last Compose node under [view] described as [description]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun described(view: View, description: String): SemanticsNode? {
        var found: SemanticsNode? = null
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) found = node
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return found
    }

    /** The root views of every window open now (activities, dialogs, popups). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    }
}
