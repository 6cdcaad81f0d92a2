/*
 * Hosts the postcode flow in an activity. getIntent puts an optional login source and a
 * from-settings flag into the launch intent, and onCreate reads the flag back and hands it to the
 * Compose content. PostcodeContent wraps the activity's actions as lambdas: back, finish, and
 * opening the main activity through the injected navigator. It passes them with the flag to
 * PostcodeNavHost, which owns the moves between screens. The flag decides whether a logout on the
 * landing screen finishes the activity or acts as a back press.
 */
package com.valbelio.itvplayer.ui.postcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PostcodeActivity : Hilt_PostcodeActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var persistentStorageWriter: PersistentStorageWriter

    /**
     * Set only in onCreate from the NAVIGATION_ROUTE_SETTINGS extra, and it stays false when the
     * intent has no extras.
     */
    private var navigatedFromSettings: Boolean = false
    companion object {
        fun getIntent(
            context: Context,
            loginSource: LoginSource? = null,
            navigatedFromSettings: Boolean = false,
        ): Intent {
            return Intent(context, PostcodeActivity::class.java).apply {
                // When no source is given, the intent carries no LOGIN_SOURCE key at all rather
                // than a null value.
                if (loginSource != null) {
                    putExtra("LOGIN_SOURCE", loginSource)
                }
                putExtra("NAVIGATION_ROUTE_SETTINGS", navigatedFromSettings)
                // If a PostcodeActivity is already in the task, the activities above it are
                // cleared instead of another copy being stacked on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        intent.extras?.let {
            navigatedFromSettings = it.getBoolean("NAVIGATION_ROUTE_SETTINGS")
        }

        setContent {
            ItvTheme {
                PostcodeContent(rememberWindowInfo(), navigatedFromSettings)
            }
        }
    }

    @Composable
    fun PostcodeContent(windowInfo: WindowInfo, shouldFinish: Boolean) {
        val destinationState = rememberPostcodeDestination()

        val navigateBack = { onBackPressed() }
        val navigateSettings = { finish() }
        // When launched with getIntent(ctx, navigatedFromSettings = true), this closes the
        // activity outright; otherwise it falls back to normal back handling.
        val finishActivity = { if (shouldFinish) finish() else onBackPressed() }
        val navigateToOnwardJourney = { navigator.goToMainActivity() }

        PostcodeNavHost(
            info = windowInfo,
            state = destinationState,
            shouldFinish = shouldFinish,
            finishActivity = finishActivity,
            navigateBack = navigateBack,
            navigateToOnwardJourney = navigateToOnwardJourney,
            navigateBackToSettings = navigateSettings,
        )
    }
}
