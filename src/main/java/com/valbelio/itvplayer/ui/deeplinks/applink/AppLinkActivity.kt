package com.valbelio.itvplayer.ui.deeplinks.applink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives verified https app links and hands them to [AppLinkViewModel], which navigates or
 * opens the browser and then closes this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AppLinkActivity : Hilt_AppLinkActivity() {

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    @Inject
    lateinit var appLinkViewModel: AppLinkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.let { appLinkViewModel.startAppLink(it) } ?: finish()
    }

    companion object {
        fun getIntent(context: Context, appLink: String): Intent =
            Intent(context, AppLinkActivity::class.java).setData(Uri.parse(appLink))
    }
}
