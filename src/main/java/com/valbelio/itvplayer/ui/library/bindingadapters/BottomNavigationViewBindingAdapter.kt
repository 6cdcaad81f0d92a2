/*
 * Rebuilds a bottom navigation menu from the current profile: child profiles get the kid menu and
 * main profiles get the standard one.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.ui.R
import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingAdapter(value = ["profile", "isCurrentProfileLoading"], requireAll = false)
fun BottomNavigationView.setMenu(profile: Profile?, isCurrentProfileLoading: Boolean) {
    menu.clear()
    when {
        profile is ChildProfile -> {
            inflateMenu(R.menu.nav_kid_items)
        }
        profile is MainProfile -> {
            inflateMenu(R.menu.nav_items)
        }
        // A null profile gets the standard menu only once loading has finished. While loading, or
        // for any other profile type, the menu stays empty after clear.
        isCurrentProfileLoading.not() && profile == null -> {
            inflateMenu(R.menu.nav_items)
        }
    }
}
