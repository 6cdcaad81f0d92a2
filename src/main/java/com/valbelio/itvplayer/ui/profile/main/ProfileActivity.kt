/*
 * Hosts the profile screen and builds the profile list from the toolbar menu resource. It passes
 * that list, together with navigation callbacks, to the Compose content. Navigation requests
 * arrive as ProfileActivityNavigation values and become calls on the injected external navigation.
 * A main screen request reuses the nested instruction that getIntent put in the launch intent.
 * Settings navigation actions from the view model are collected while the lifecycle is at least
 * CREATED.
 */
package com.valbelio.itvplayer.ui.profile.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.PopupMenu
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation
import com.valbelio.itvplayer.ui.profile.theme.ItvProfileTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.SettingsNavigationCollector
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileActivity : Hilt_ProfileActivity() {

    @Inject
    lateinit var externalNavigation: ProfileExternalNavigation

    @Inject
    lateinit var navigator: Navigator

    companion object {

        const val PROFILE_ACTIVITY_EXTRA_NESTED_NAVIGATION =
            "PROFILE_ACTIVITY_EXTRA_NESTED_NAVIGATION"
        const val PROFILE_ACTIVITY_EXTRA_DESTINATION =
            "PROFILE_ACTIVITY_EXTRA_DESTINATION"
        const val PROFILE_ACTIVITY_EXTRA_IS_FROM_SPLASH =
            "PROFILE_ACTIVITY_EXTRA_IS_FROM_SPLASH"
        const val PROFILE_ACTIVITY_EXTRA_IS_BACK_DISABLED =
            "PROFILE_ACTIVITY_EXTRA_IS_BACK_DISABLED"

        /**
         * Destination and both flags are always written, but the nested navigation extra is only
         * put when present, so reading it back yields null when it was absent.
         */
        fun getIntent(
            context: Context,
            profileExtras: ProfileActivityExtras,
        ) = Intent(context, ProfileActivity::class.java).apply {
            putExtra(PROFILE_ACTIVITY_EXTRA_DESTINATION, profileExtras.profileDestination)
            putExtra(PROFILE_ACTIVITY_EXTRA_IS_FROM_SPLASH, profileExtras.isFromSplashScreen)
            putExtra(PROFILE_ACTIVITY_EXTRA_IS_BACK_DISABLED, profileExtras.isBackButtonDisabled)
            profileExtras.nestedNavigationInstruction?.let {
                putExtra(PROFILE_ACTIVITY_EXTRA_NESTED_NAVIGATION, it)
            }
        }
    }

    /**
     * Unless stated otherwise, there is no nested instruction, the screen is not opened from
     * splash, and back is disabled.
     */
    data class ProfileActivityExtras(
        val nestedNavigationInstruction: NestedNavigationInstruction? = null,
        val profileDestination: ProfileDestination,
        val isFromSplashScreen: Boolean = false,
        val isBackButtonDisabled: Boolean = true,
    )

    private val viewModel by viewModels<ProfileViewModel>()


    /**
     * Only an OK result for request code 1006 closes this screen; any other request code or any
     * non-OK result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (requestCode == 1006) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is laid out behind the system bars, so the Compose content has to handle the
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The popup menu is never shown; it only inflates the toolbar menu resource under the app
        // theme so its items can be read.
        val popupMenu =
            PopupMenu(ContextThemeWrapper(this, R.style.ItvxTheme), null).apply {
                menuInflater.inflate(R.menu.main_activity_toolbar_menu, menu)
            }

        // Every item except sign-in becomes a ProfileSettingsMenuItem holding its id and title, in
        // menu order; for example, items for settings, sign-in and help yield two entries.
        val menuItems = with(popupMenu.menu) {
            (0 until size()).mapNotNull {
                getItem(it).run {
                    if (itemId != R.id.action_sign_in) {
                        ProfileSettingsMenuItem(itemId, title.toString())
                    } else {
                        null
                    }
                }
            }
        }

        setContent {
            ItvProfileTheme {
                // Adding a profile goes straight to the main screen as a kids profile, so a
                // network login prompt instruction is dropped on that path.
                ProfileContent(
                    windowInfo = rememberWindowInfo(),
                    viewModel = viewModel,
                    profiles = menuItems,
                    onAddProfile = {
                        resolveActivityNavigation { ProfileActivityNavigation.NavigateToMainActivity(isKidProfile = true) }
                    },
                    onProfileClick = ::resolveActivityNavigation,
                )
            }
        }

        // Collection starts once the lifecycle is at least CREATED and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectNavigationActions()
            }
        }
    }

    /**
     * Leaves the profile flow as it asks: the main screen, for the profile now active, with the nested navigation
     * instruction this screen was opened with (a kids profile never gets the network login prompt); the
     * subscription screen, this screen staying open; or this screen closes.
     */
    private fun resolveActivityNavigation(request: () -> ProfileActivityNavigation) {
        when (val navigation = request()) {
            is ProfileActivityNavigation.FinishActivity -> finish()
            is ProfileActivityNavigation.NavigateToMainActivity -> {
                val nestedNavigation = IntentCompat.getSerializableExtra(
                    intent,
                    PROFILE_ACTIVITY_EXTRA_NESTED_NAVIGATION,
                    NestedNavigationInstruction::class.java,
                )
                // For a kids profile opened with OpenNetworkLoginPrompt, the instruction is null.
                // For a non-kids profile, or for any other instruction, it passes through
                // unchanged, and that includes null when the extra was absent.
                val instruction =
                    if (navigation.isKidProfile && nestedNavigation is NestedNavigationInstruction.OpenNetworkLoginPrompt) {
                        null
                    } else {
                        nestedNavigation
                    }
                externalNavigation.navigateToMainActivity(instruction, navigation.isKidProfile)
                finish()
            }
            ProfileActivityNavigation.NavigateToSubscriptionActivity ->
                externalNavigation.navigateToSubscriptionActivity()
        }
    }

    /**
     * The Nothing return type holds because this collect never returns normally and ends only when
     * the lifecycle scope cancels it. Each action is handed to a SettingsNavigationCollector bound
     * to this activity.
     */
    private suspend fun collectNavigationActions(): Nothing {
        // settings menu item clicked navigation actions
        viewModel.settingsNavigationActions
            .collect(SettingsNavigationCollector(this))
    }
}
