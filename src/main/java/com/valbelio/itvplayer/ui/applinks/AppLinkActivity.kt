package com.valbelio.itvplayer.ui.applinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.databinding.AppLinkActivityBinding
import javax.inject.Inject

/**
 * This activity is responsible for receiving incoming intents that were created by deep
 * links take the user to content within the app.
 * It's sole purpose is to resolve the app links and then finish() itself
 */
class AppLinkActivity : MotherActivity() {

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, AppLinkActivity::class.java)
        }

        /**
         * The link travels as the intent data, where onCreate reads it back to resolve it.
         */
        fun getIntent(context: Context, appLink: String): Intent {
            val intent = getIntent(context)
            val uri = Uri.parse(appLink)
            intent.data = uri
            return intent
        }
    }

    @Inject
    lateinit var appLinkViewModel: AppLinkViewModel
    lateinit var binding: AppLinkActivityBinding

    override fun assignedLifecycleReceiver(): LifecycleReceiver = appLinkViewModel

    override fun initialiseView() {
        binding = DataBindingUtil.setContentView(this, R.layout.app_link_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initialiseView must have assigned it before this line or the
        // access throws.
        binding.viewModel = appLinkViewModel

        // An intent without data resolves nothing and leaves this activity open.
        intent?.data?.let {
            appLinkViewModel.resolveLink(it)
        }
    }
}
