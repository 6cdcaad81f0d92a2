/*
 * Turns incoming Firebase push payloads into NotificationData and hands them to the injected
 * presenter. The presenter may then call back into displayNotification on this same service. That
 * call registers a channel and posts a notification. Tapping the notification opens
 * NotificationActivity with the message id, delivery id and optional deeplink as extras. Hilt sets
 * the presenter and timeUtils fields, and they must be set before a message arrives, or the
 * lateinit access throws.
 */
package com.valbelio.itvplayer.notifications.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

import com.valbelio.itvplayer.notifications.R
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * A [FirebaseMessagingService] implementation for system push related notifications as triggered
 * by Torvaria.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class NotificationMessagingService : Hilt_NotificationMessagingService(), MessagingService {

    @Inject
    internal lateinit var presenter: NotificationMessagingServicePresenter
    @Inject
    internal lateinit var timeUtils: TimeUtils

    /**
     * The bare returns inside run leave onMessageReceived itself, so the message is dropped and
     * nothing reaches the presenter. This happens when no integer message id can be found, or when
     * the delivery id or text is missing. For example, "_mId" = "42" gives 42, while "_mId" = "x"
     * falls back to the remote message id. Title and deeplink may be absent, and the channel
     * fields fall back to the defaults.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data?.run {
            presenter.onMessageReceived(
                    NotificationData(
                            channelId = get(KEY_CHANNEL_ID) ?: DEFAULT_CHANNEL_ID,
                            channelName = get(KEY_CHANNEL_NAME) ?: DEFAULT_CHANNEL_NAME,
                            // The message id is sent as a string; fall back to the remote
                            // message's own id when it can't be parsed to an integer
                            messageId = get(KEY_MESSAGE_ID)?.toIntOrNull()
                                    ?: remoteMessage.messageId?.toIntOrNull()
                                    ?: return,
                            // The delivery id is in string format, hence directly assigning
                            // string value.
                            deliveryId = get(KEY_DELIVERY_ID) ?: return,
                            text = get(KEY_TEXT) ?: return,
                            title = get(KEY_TITLE),
                            deeplink = get(KEY_DEEPLINK)
                    )
            )
        }
    }

    override fun displayNotification(data: NotificationData) {
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.setChannel(data.channelId, data.channelName)
        // The message id doubles as the notification id, so a later message with the same id
        // replaces the one already shown.
        notificationManager.notify(data.messageId, buildNotification(data))
    }

    /**
     * Notification channels exist only from Android O, so on older versions this does nothing and
     * the channel id is only passed to the builder.
     */
    private fun NotificationManager.setChannel(channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
                    .apply { setShowBadge(true) }
            createNotificationChannel(channel)
        }
    }

    private fun buildNotification(data: NotificationData): Notification {
        return NotificationCompat.Builder(this, data.channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .run { data.title?.let(this@run::setContentTitle) ?: this }
                .setContentText(data.text)
                .setAutoCancel(true)
                .setContentIntent(createPendingIntent(data))
                .build()
    }

    private fun createPendingIntent(data: NotificationData): PendingIntent {
        val intent = Intent(this,
                NotificationActivity::class.java).apply {
            // These flags start the tapped activity in a fresh task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(NotificationActivity.EXTRA_MESSAGE_ID_KEY, data.messageId)
            putExtra(NotificationActivity.EXTRA_DELIVERY_ID_KEY, data.deliveryId)
            data.deeplink?.let { putExtra(NotificationActivity.EXTRA_DEEPLINK_KEY, it) }
        }
        // A time-based request code, converted to Int, keeps each notification's PendingIntent
        // distinct. Otherwise FLAG_UPDATE_CURRENT would overwrite the extras of earlier
        // notifications that are still shown.
        return PendingIntent.getActivity(this,
                timeUtils.now().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The payload keys must match the field names in the data the server sends.
     */
    internal companion object {
        private const val KEY_TEXT = "_msg"
        private const val KEY_MESSAGE_ID = "_mId"
        private const val KEY_DELIVERY_ID = "_dId"
        private const val KEY_TITLE = "title"
        private const val KEY_DEEPLINK = "deeplink"
        private const val KEY_CHANNEL_ID = "_cId"
        private const val KEY_CHANNEL_NAME = "_cName"

        private const val DEFAULT_CHANNEL_ID = "ITV_HUB_NOTIFICATION_CHANNEL"
        private const val DEFAULT_CHANNEL_NAME = "ITV Hub"
    }
}
