/*
 * Runs as a foreground service that advertises a login code on the local network over DNS-SD. Each
 * start command passes the code as an extra, and startBroadcasting withdraws any earlier
 * registration before registering a fresh record that carries the code as a TXT attribute. A
 * STOP_SERVICE action stops the service, and onDestroy withdraws whatever registration is current.
 */
package air.ITVMobilePlayer.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat

class LoginRequestService : Service() {

    companion object {
        const val CHANNEL_ID = "login_request_service"
        const val NOTIFICATION_CHANNEL_NAME = "Login Request Service"
        const val LOGIN_CODE_KEY = "login_code"
    }

    private lateinit var nsdManager: NsdManager
    private var nsdServiceInfo: NsdServiceInfo? = null
    private var registrationListener: NsdManager.RegistrationListener? = null

    private val serviceType = "_loginrequestctv._tcp"
    private val serviceName = "LoginRequestCTV"

    override fun onCreate() {
        super.onCreate()
        startForegroundServiceCompat()
    }

    private fun startForegroundServiceCompat() {
        val notificationChannelId = createNotificationChannel()
        val notification: Notification = NotificationCompat.Builder(this, notificationChannelId)
            .setContentTitle("")
            .setContentText("")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // Called from onCreate, so the service is already in the foreground before any start
        // command runs; Android requires a non-zero notification id here.
        startForeground(1, notification)
    }

    private fun createNotificationChannel(): String {
        // Notification channels exist only from Android O; on older versions no channel is created
        // and the same id is still returned for the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        return CHANNEL_ID
    }

    private fun startBroadcasting(loginCode: String) {
        nsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager
        // Withdraws the previous advertisement first, so repeated start commands leave one record
        // carrying only the latest code.
        registrationListener?.let { nsdManager.unregisterService(it) }

        val serviceInfo = NsdServiceInfo().apply {
            serviceName = this@LoginRequestService.serviceName
            serviceType = this@LoginRequestService.serviceType
            port = 12345
            // The code is stored as a TXT attribute under LOGIN_CODE_KEY, so discovering clients
            // can read it from the resolved service info.
            setAttribute(LOGIN_CODE_KEY, loginCode)
        }

        nsdServiceInfo = serviceInfo

        registrationListener = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
                Log.d("NSD", "Service registered")
            }

            override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
                Log.d("NSD", "Service unregistered")
            }

            override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Log.e("NSD", "Registration failed: $errorCode")
                // The identity check stops a late failure from an older, replaced listener
                // clearing the current one; clearing means onDestroy or the next start won't
                // unregister a listener that never registered.
                if (registrationListener === this) registrationListener = null
            }

            override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Log.e("NSD", "Unregistration failed: $errorCode")
            }
        }

        nsdManager.registerService(nsdServiceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "STOP_SERVICE") {
            stopSelf()
            return START_NOT_STICKY
        }

        // A missing intent or extra falls back to a fixed default code.
        val loginCode = intent?.getStringExtra(LOGIN_CODE_KEY) ?: "000000"
        startBroadcasting(loginCode)
        // If the process is killed, the system restarts the service with this same intent, so the
        // same code is advertised again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // nsdManager is read only when a listener exists, and a listener is set only after
        // startBroadcasting has assigned nsdManager, so the lateinit is never read uninitialized
        // here.
        registrationListener?.let {
            nsdManager.unregisterService(it)
        }
        nsdServiceInfo = null
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
