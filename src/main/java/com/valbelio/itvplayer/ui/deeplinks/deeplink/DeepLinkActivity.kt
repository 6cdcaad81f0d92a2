/*
 * Reads the data URI from the launching intent and passes it, together with the injected
 * DeepLinkNavigator, to the view model's navigate call. With no URI it finishes straight away.
 */
package com.valbelio.itvplayer.ui.deeplinks.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives itvplayer:// links, hands them to [DeepLinkViewModel] and closes once navigation ends.
 */
@AndroidEntryPoint(FragmentActivity::class)
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    lateinit var deepLinkViewModel: DeepLinkViewModel

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent or its data is null, navigate is never called and finish runs at once.
        intent?.data?.let { deepLinkViewModel.navigate(it, deepLinkNavigator) } ?: finish()
    }

    companion object {
        fun getIntent(context: Context, link: String): Intent =
            Intent(context, DeepLinkActivity::class.java).setData(Uri.parse(link))
    }
}
