package com.valbelio.itvplayer.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import dagger.hilt.android.AndroidEntryPoint

/** The account screens (details, sign out, delete account, downloads, links) in their own activity. */
@AndroidEntryPoint(AppCompatActivity::class)
class AccountActivity : Hilt_AccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ItvTheme {
                val windowInfo = rememberWindowInfo()
                val state = rememberAccountDestination()
                ITVXBackground(color = MaterialTheme.colors.primary) {
                    AccountNavHost(windowInfo = windowInfo, state = state)
                }
            }
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, AccountActivity::class.java)
    }
}
