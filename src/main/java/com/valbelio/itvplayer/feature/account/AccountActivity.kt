/*
 * Hosts the account screens in Compose. onCreate applies the theme, reads the window info,
 * remembers the navigation state and draws AccountNavHost on a background in the primary colour.
 * AccountDestinationState reads the injected fields back through the host activity. getIntent
 * builds the intent that opens this activity.
 */
package com.valbelio.itvplayer.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The account screens (details, sign out, delete account, downloads, links) in their own activity. */
@AndroidEntryPoint(AppCompatActivity::class)
class AccountActivity : Hilt_AccountActivity() {

    /** Plays a downloaded item and opens the download settings (see [AccountDestinationState]). */
    @Inject lateinit var navigator: Navigator

    /**
     * Read by AccountDestinationState to tell whether the account manager flag is on.
     */
    @Inject lateinit var devFlagsProvider: DevFlagsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ItvTheme {
                val windowInfo = rememberWindowInfo()
                // Remembered per nav controller, so recomposition keeps the same state and view
                // model.
                val state = rememberAccountDestination()
                ITVXBackground(color = MaterialTheme.colors.primary) {
                    AccountNavHost(windowInfo = windowInfo, state = state)
                }
            }
        }
    }

    companion object {
        /**
         * setResult in the account screens only reaches a caller that started this intent for a
         * result.
         */
        fun getIntent(context: Context): Intent = Intent(context, AccountActivity::class.java)
    }
}
