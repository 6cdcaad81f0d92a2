/*
 * Builds its intent with the pairing code under the key QRCodeLoginViewModel defines and a
 * from-splash flag, reads that flag back in onCreate and shows QRCodeLoginScreen. Its two
 * callbacks each start the next screen through the injected Navigator and then finish this
 * activity, so it never stays on the back stack behind the screen it hands on to.
 */
package com.valbelio.itvplayer.ui.qrcodelogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.qrlogin.QRCodeLoginScreen
import com.valbelio.itvplayer.qrlogin.QRCodeLoginViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Confirms a TV's pairing code (from a QR code link) for the signed-in user. A signed-out user is
 * sent to sign in with the code kept pending; either way this screen closes when it hands on.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class QRCodeLoginActivity : Hilt_QRCodeLoginActivity() {

    /**
     * Set by Hilt during super.onCreate, before the content that calls it is composed.
     */
    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // False when the intent has no such extra; it is only used as pendingSplashAnimation when
        // the user must sign in first.
        val fromSplash = intent.getBooleanExtra(EXTRA_FROM_SPLASH, false)
        setContent {
            ItvTheme {
                QRCodeLoginScreen(
                    onNavigateToMain = {
                        navigator.goToMainActivity()
                        finish()
                    },
                    onNavigateToSignIn = { loginCode ->
                        navigator.goToSignIn(
                            loginSource = LoginSource.QR_CODE_LOGIN,
                            pendingLoginCode = loginCode,
                            pendingSplashAnimation = fromSplash,
                        )
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        private const val EXTRA_FROM_SPLASH = "QR_CODE_LOGIN_FROM_SPLASH"

        /**
         * The code is stored under QRCodeLoginViewModel.LOGIN_CODE, the key shared with that view
         * model, next to the from-splash flag onCreate reads.
         */
        fun getIntent(context: Context, loginCode: String, fromSplash: Boolean): Intent =
            Intent(context, QRCodeLoginActivity::class.java)
                .putExtra(QRCodeLoginViewModel.LOGIN_CODE, loginCode)
                .putExtra(EXTRA_FROM_SPLASH, fromSplash)
    }
}
