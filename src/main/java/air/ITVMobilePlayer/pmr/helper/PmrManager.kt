/*
 * Loads a background image for each PMR item and posts one recommendation notification per item,
 * with one path for Android 8 and later and another for older versions. displayNotifications
 * starts a coroutine and picks the path by SDK level. Each path cancels this app's posted
 * notifications, then walks the list in reverse. For each item it rewrites the image URL from
 * string resources, suspends on a Glide load, builds an Intent for ITVActivity that carries the
 * item's fields, and adds launcher extras. The notification is posted only when the image, title,
 * text and URL are all present.
 */
package air.ITVMobilePlayer.pmr.helper

import air.ITVMobilePlayer.ITVActivity
import air.ITVMobilePlayer.R
import air.ITVMobilePlayer.data.pmr.PMRItem
import air.ITVMobilePlayer.pmr.helper.PmrManagerApiHelper.newBuilder
import air.ITVMobilePlayer.pmr.helper.PmrManagerApiHelper.newChannel
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.recommendation.app.ContentRecommendation
import androidx.recommendation.app.RecommendationExtender
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Loads the background image of each PMR item and posts it
 * as a recommendation notification.
 */
class PmrManager @Inject constructor(
    private val application: Application,
    private val notificationManager: NotificationManager
) {

    companion object {
        private const val TAG = "PmrManager"
    }

    /**
     * SupervisorJob keeps the scope usable after one launched job fails. Dispatchers.IO keeps the
     * image loads and notification calls off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns at once. Each call runs in its own coroutine, and separate calls are not ordered
     * against each other.
     */
    fun displayNotifications(itemList: List<PMRItem>) {
        scope.launch {
            if (SDK_INT >= Build.VERSION_CODES.O) {
                displayNotificationsAfterAndroid8(itemList)
            } else {
                displayNotificationsBeforeAndroid8(itemList)
            }
        }
    }

    private suspend fun displayNotificationsBeforeAndroid8(itemList: List<PMRItem>) {
        notificationManager.cancelAll()

        // Reversing gives the last item index 0, which becomes both its order rank and its request
        // code. For [A, B, C], C gets 0, B gets 1 and A gets 2.
        itemList.asReversed().forEachIndexed { index, contentItem ->
            val imageUri = buildImageUri(contentItem.backgroundUrl)

            // A failed or cleared load becomes null, so that item is skipped and the loop goes on
            // to the next one.
            val bitmap = runCatching { loadBitmap(imageUri) }.getOrNull()

            bitmap?.let {
                val intent = buildPendingIntent(
                    ccId = contentItem.productionId,
                    title = contentItem.title,
                    pmrOrderRank = index.toString(),
                    isPreTx = contentItem.isPreTx
                )

                // Intents to the same activity that differ only in extras count as equal for
                // PendingIntent, so the per-item index passed as request code keeps each
                // recommendation's intent separate.
                val mBuilder = ContentRecommendation.Builder()
                    .setIdTag(contentItem.productionId)
                    .setTitle(contentItem.title)
                    .setText(contentItem.ninety)
                    .setBadgeIcon(R.drawable.launch_icon_xxhdpi)
                    .setRunningTime(contentItem.runningTime)
                    .setContentIntentData(
                        ContentRecommendation.INTENT_TYPE_ACTIVITY,
                        intent,
                        index,
                        null
                    )
                    .setContentImage(bitmap).build()
                    .getNotificationObject(application)
                setChannelID(mBuilder)
                // Extras are written onto the already-built Notification, so they must be added
                // after getNotificationObject.
                addAmazonSpecificParams(mBuilder, contentItem.year)

                sendNotification(
                    bitmap,
                    contentItem.title,
                    contentItem.ninety,
                    contentItem.backgroundUrl,
                    contentItem.year,
                    mBuilder,
                    contentItem.productionId
                )
            }
        }
    }

    private suspend fun displayNotificationsAfterAndroid8(itemList: List<PMRItem>) {
        // Remove any previously posted recommendations
        notificationManager.cancelAll()

        // The channel must exist before notifications are posted to it. Creating it again with the
        // same id only updates its name and description.
        notificationManager.createNotificationChannel(notificationChannel())

        itemList.asReversed().forEachIndexed { index, contentItem ->
            val imageUri = buildImageUri(contentItem.backgroundUrl)

            val bitmap = runCatching {
                loadBitmap(imageUri)
            }.getOrNull()

            bitmap?.let {
                val intent = buildPendingIntent(
                    ccId = contentItem.productionId,
                    title = contentItem.title,
                    pmrOrderRank = index.toString(),
                    isPreTx = contentItem.isPreTx
                )

                val pendingIntent = buildContentIntent(index, intent)

                // Notification Setup
                val builder = newBuilder(application, getString(R.string.channel_Id))
                    .setCategory(Notification.CATEGORY_RECOMMENDATION)
                    .setContentTitle(contentItem.title)
                    .setContentText(contentItem.ninety)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.drawable.launch_icon_xxhdpi)
                // This extra stores the rewritten URI, not the raw backgroundUrl.
                if (contentItem.backgroundUrl.isNotEmpty()) {
                    builder.extras.putString("android.backgroundImageUri", imageUri.toString())
                }
                builder.setAutoCancel(true)
                builder.setContentIntent(pendingIntent)

                // The extender writes the running time into the builder's extras, so it has to be
                // applied before build().
                val recommendationExtender =
                    RecommendationExtender().setRunningTime(contentItem.runningTime)
                builder.extend(recommendationExtender)
                val notificationAfter = builder.build()

                addAmazonSpecificParams(notificationAfter, contentItem.year)

                sendNotification(
                    bitmap,
                    contentItem.title,
                    contentItem.ninety,
                    contentItem.backgroundUrl,
                    contentItem.year,
                    notificationAfter,
                    contentItem.productionId
                )
            }
        }
    }

    /**
     * The notification id is productionId.hashCode(), so a later item with the same production id
     * replaces the earlier one instead of adding a second notification.
     */
    private fun sendNotification(
        bitmap: Bitmap?,
        title: String?,
        description: String?,
        url: String?,
        year: String?,
        notification: Notification,
        productionId: String
    ) {
        // Both callers pass a non-null bitmap, so in practice this check filters on title, text
        // and URL. For example, an item with an empty ninety is dropped even though its image
        // loaded.
        if (verifyCompletion(bitmap, title, description, url)) {
            notificationManager.notify(productionId.hashCode(), notification)
        }
    }

    /**
     * Turns Glide's callbacks into a suspending call that resumes once. It returns the bitmap or
     * throws when the load fails or is cleared. PREFER_RGB_565 uses 2 bytes per pixel instead of
     * 4, which halves bitmap memory.
     */
    private suspend fun loadBitmap(url: Uri) =
        suspendCoroutine<Bitmap> { continuation ->
            Glide.with(application)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Glide can call more than one callback for a single target, for example
                        // onLoadCleared after onResourceReady. A second resume throws
                        // IllegalStateException, which is ignored here.
                        try {
                            continuation.resumeWith(Result.success(resource))
                        } catch (e: IllegalStateException) {
                            // continuation already resumed
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        try {
                            continuation.resumeWithException(Exception("Bitmap load failed"))
                        } catch (e: IllegalStateException) {
                            // continuation already resumed
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        try {
                            continuation.resumeWithException(Exception("Bitmap load cleared"))
                        } catch (e: IllegalStateException) {
                            // continuation already resumed
                        }
                    }

                })
        }

    /**
     * Applies the edits in order, each on the previous result. replaceParam only changes query
     * keys the URL already has. replacePath does a plain text replace on the whole URI string.
     */
    private fun buildImageUri(url: String): Uri {
        return Uri.parse(url)
            .replaceParam(R.string.key_width, R.string.value_width_720)
            .replaceParam(R.string.key_height, R.string.value_height)
            .replaceParam(R.string.key_quality, R.string.value_quality)
            .replacePath(R.string.key_class, R.string.value_class)
            .replacePath(R.string.key_aspect_ratio, R.string.value_aspect_ratio)
            .replaceParam(R.string.key_treatment, R.string.value_treatment)
            .replaceParam(R.string.key_distribution_partner, R.string.value_distribution_partner)
            .replaceParam(R.string.key_fallback, R.string.value_fallback)
            .replaceParam(R.string.key_blur, R.string.value_blur)
            .replaceParam(R.string.key_background, R.string.value_background)
    }

    private fun Uri.replaceParam(@StringRes keyRes: Int, @StringRes valueRes: Int): Uri {
        return replaceUriByParameter(getString(keyRes), getString(valueRes))
    }

    private fun Uri.replacePath(@StringRes keyRes: Int, @StringRes valueRes: Int): Uri {
        return replaceUriByPath(getString(keyRes), getString(valueRes))
    }

    /**
     * The order rank is stored as a String, while the pre-transmission flag is stored as a Boolean
     * extra.
     */
    private fun buildPendingIntent(
        ccId: String,
        title: String,
        pmrOrderRank: String,
        isPreTx: Boolean
    ) = Intent(application, ITVActivity::class.java).apply {
        putExtra("PMR_PROD_ID", ccId)
        putExtra("PMR_PROD_TITLE", title)
        putExtra("PMR_ORDER_RANK", pmrOrderRank)
        putExtra("PMR_IS_PRE_TX", isPreTx)
    }

    private fun buildContentIntent(requestCode: Int, intent: Intent): PendingIntent {
        // FLAG_CANCEL_CURRENT drops any existing PendingIntent with the same request code and
        // intent, so the new extras take effect. With flags 0, a matching existing PendingIntent
        // is reused with its old extras.
        return if (SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                application,
                requestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                application,
                requestCode,
                intent,
                0
            )
        }
    }

    /**
     * queryParameterNames and getQueryParameter resolve on the original Uri, because Uri.Builder
     * has neither. Names are rebuilt in their original order. A key that appears more than once
     * keeps only its first value. For ?w=300&q=80 with key w, the result is ?w=<new>&q=80. A key
     * that is not present adds nothing.
     */
    private fun Uri.replaceUriByParameter(key: String, newValue: String): Uri {
        with(buildUpon()) {
            clearQuery()
            queryParameterNames.forEach {
                if (it == key) {
                    appendQueryParameter(it, newValue)
                } else {
                    appendQueryParameter(it, getQueryParameter(it))
                }
            }
            return build()
        }
    }

    /**
     * Every occurrence of key anywhere in the string is replaced, including the host and the
     * query, not only the path.
     */
    private fun Uri.replaceUriByPath(key: String, newValue: String): Uri {
        return Uri.parse(toString().replace(key, newValue))
    }

    /**
     * Null and empty strings both fail the check.
     */
    private fun verifyCompletion(bitmap: Bitmap?, title: String?, description: String?, url: String?): Boolean {
        return bitmap != null && !title.isNullOrEmpty() && !description.isNullOrEmpty() && !url.isNullOrEmpty()
    }

    /**
     * Written into the notification's extras under the com.amazon.extra keys, next to the standard
     * recommendation extras.
     */
    private fun addAmazonSpecificParams(notification: Notification, year: String?) {
        notification.extras.putString(
            "com.amazon.extra.DISPLAY_NAME",
            getString(R.string.pmr_display_value)
        )
        notification.extras.putStringArrayList(
            "com.amazon.extra.TAGS",
            arrayListOf(
                getString(R.string.pmr_tag_home),
                getString(R.string.pmr_tag_your_videos)
            )
        )


        notification.extras.putIntegerArrayList(
            "com.amazon.extra.ACTION_OPTION",
            arrayListOf(1)
        )

        // 0=regular 1=live/linear
        notification.extras.putInt("com.amazon.extra.LIVE_CONTENT", 0)

        // A null or empty year leaves the release-date extra unset.
        if (!year.isNullOrEmpty()) {
            notification.extras.putString("com.amazon.extra.CONTENT_RELEASE_DATE", year)
        }

        // 1 = captions available
        notification.extras.putInt("com.amazon.extra.CONTENT_CAPTION_AVAILABILITY", 1)
    }

    /**
     * Uses the same channel id string that the Android 8 builder and setChannelID use, so
     * notifications land in this channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun notificationChannel(): NotificationChannel =
        newChannel(
            getString(R.string.channel_Id),
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = getString(R.string.channel_description)
        }

    /**
     * Writes the hidden mChannelId field through reflection. If the field is missing or cannot be
     * set, the exception is logged and the notification is left unchanged.
     */
    private fun setChannelID(mBuilder: Notification) {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val field = mBuilder.javaClass.getDeclaredField("mChannelId")
                with(field) {
                    isAccessible = true
                    set(mBuilder, getString(R.string.channel_Id))
                }
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
    }

    /**
     * Resolves strings against the Application context, so it does not depend on any Activity.
     */
    private fun getString(@StringRes id: Int) = application.getString(id)

}
