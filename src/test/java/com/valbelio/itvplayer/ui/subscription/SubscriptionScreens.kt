package com.valbelio.itvplayer.ui.subscription

import androidx.activity.ComponentActivity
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
        StartedApp.settleUntil { label in StartedApp.shown(profile) }
        StartedApp.click(profile.window.decorView, label)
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
}
