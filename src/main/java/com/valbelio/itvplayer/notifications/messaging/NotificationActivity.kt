package com.valbelio.itvplayer.notifications.messaging

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.valbelio.itvplayer.features.pushnotifications.NotificationTracker
import com.valbelio.itvplayer.notifications.torvaria.TorvariaTrackerOpened
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkActivity

/**
 * A basic activity for handling the notification opened callbacks from the torvaria service.
 * This launches an intent to either
 *   1. open the app's launch activity; or
 *   2. send the user to a deeplink page, if a deeplink was sent with the notification.
 */
class NotificationActivity : Activity() {

    /**
     * The opened event is tracked here, separately from the received event tracked by the
     * presenter.
     */
    private val tracker: NotificationTracker = TorvariaTrackerOpened()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            return
        }

        intent.apply {
            // -1 marks a missing id, so tracking needs a non-negative message id and a delivery
            // id.
            val messageId = getIntExtra(EXTRA_MESSAGE_ID_KEY, -1)
            val deliveryId = getStringExtra(EXTRA_DELIVERY_ID_KEY)

            if (messageId > -1 && deliveryId != null) {
                tracker.track(messageId, deliveryId)
            }
            // A deeplink takes precedence; the app's launch activity is opened only when none was
            // sent.
            getStringExtra(EXTRA_DEEPLINK_KEY)?.let(this@NotificationActivity::handleDeeplink)
                    ?: openApp()
        }
    }

    private fun handleDeeplink(url: String) {
        startActivity(DeepLinkActivity.getIntent(baseContext, url).apply { makeNewTask() })
        // Finishing keeps this pass-through activity out of the back stack.
        finish()
    }

    private fun openApp() {
        startActivity(
                baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)!!
                        .apply { makeNewTask() }
        )
        finish()
    }

    /**
     * Clears any existing task so the target activity starts a fresh one instead of stacking on
     * old screens.
     */
    private fun Intent.makeNewTask() {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    companion object {

        /** Our key for the deeplink to open. */
        const val EXTRA_DEEPLINK_KEY = "EXTRA_DEEPLINK_KEY"
        /** Our key for extracting the message's id from the click intent. */
        const val EXTRA_MESSAGE_ID_KEY = "EXTRA_MESSAGE_ID_KEY"
        /** Our key for extracting the message's delivery id from the click intent. */
        const val EXTRA_DELIVERY_ID_KEY = "EXTRA_DELIVERY_ID_KEY"
    }
}
