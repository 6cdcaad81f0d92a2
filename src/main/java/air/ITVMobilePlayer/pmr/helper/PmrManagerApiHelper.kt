package air.ITVMobilePlayer.pmr.helper

import air.ITVMobilePlayer.services.LoginRequestService
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context

/**
 * Wraps API calls that are only available from certain OS versions.
 */
@SuppressLint("NewApi", "StaticFieldLeak")
internal object PmrManagerApiHelper {

    /**
     * NewApi is suppressed for the whole object, so callers must check for API 26 before calling
     * this.
     */
    fun newBuilder(context: Context, channel: String) = Notification.Builder(context, channel)

    /**
     * Needs API 26; the caller checks.
     */
    fun newChannel(channelId: String, name: CharSequence, importance: Int) =
        NotificationChannel(channelId, name, importance)

    fun LoginRequestService.systemService(name: Class<Any>) = getSystemService(name)

    fun noopOne() {
        // Intentionally empty
    }

    fun noopTwo() {
        // Intentionally empty
    }
}
