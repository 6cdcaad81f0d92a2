/*
 * Schedules and cancels a repeating broadcast to AlarmReceiver, and records in the pmr_refresh_set
 * preference whether that alarm is set. Scheduling and clearing both build their PendingIntent
 * through getPendingIntent, so the cancel matches the alarm that was scheduled.
 */
package air.ITVMobilePlayer.pmr.helper

import air.ITVMobilePlayer.receiver.AlarmReceiver
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlin.random.Random

class PMRScheduleHelper @Inject constructor(private val sharedPreferencesHelper: SharedPreferencesHelper, private val notificationManager: NotificationManager) {

    private var alarmManager: AlarmManager? = null
    private val INITIAL_DELAY = 5000L
    private val twoHourInMillis = 60 * 60 * 2 * 1000L
    private val fourHourInMillis = 60 * 60 * 4 * 1000L
    /**
     * This is drawn once per instance, from 7,200,000 ms up to but not including 14,400,000 ms, so
     * every scheduling call on one instance reuses the same interval.
     */
    private val randomInterval = Random.nextLong(twoHourInMillis, fourHourInMillis)

    fun scheduleRecommendationUpdate(context: Context) {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Repeating alarm that triggers the BroadcastReceiver at a random interval of two to four hours
        alarmManager?.setInexactRepeating(
            AlarmManager.RTC,
            System.currentTimeMillis() + INITIAL_DELAY,
            randomInterval,
            getPendingIntent(context)
        )
        sharedPreferencesHelper.itvStoreBooleanData("web_app_config_preference", "pmr_refresh_set", true)
    }

    fun getPendingIntent(context: Context): PendingIntent {
        // Request code 0 with the same explicit Intent gives a matching PendingIntent on each
        // call, so scheduling again replaces the earlier alarm and cancel finds it.
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun clearRecommendations(mContext: Context) {

        // This removes every notification the app has posted, not only recommendation ones.
        notificationManager.cancelAll()
        sharedPreferencesHelper.itvStoreBooleanData("web_app_config_preference", "pmr_refresh_set", false)
        // The AlarmManager is looked up here, so this cancel also runs on an instance that never
        // scheduled.
        (mContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(getPendingIntent(mContext))
    }
}
