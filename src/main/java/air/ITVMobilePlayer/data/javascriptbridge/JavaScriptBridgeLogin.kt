/*
 * Receives a sign-in code from the web page's JavaScript and restarts LoginRequestService with
 * that code. It stops the service again when the page calls exit.
 */
package air.ITVMobilePlayer.data.javascriptbridge

import air.ITVMobilePlayer.services.LoginRequestService
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat

class JavaScriptBridgeLogin(private val activity: Activity) {

    @JavascriptInterface
    fun signInCodeGenerated(code: String) {
        val intentStop = Intent(activity, LoginRequestService::class.java)
        // Any running instance is stopped first, so the delayed start below begins a fresh service
        // with the new code. Failures to stop are printed and ignored.
        try {
            activity.stopService(intentStop)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // JavascriptInterface calls run off the main thread. The start is therefore posted to the
        // main looper, 500 ms after the stop, with the code passed as the "login_code" extra.
        Handler(Looper.getMainLooper()).postDelayed({
            val intentStart = Intent(activity, LoginRequestService::class.java)
            intentStart.putExtra("login_code", code)
            ContextCompat.startForegroundService(activity, intentStart)
        }, 500)
    }

    @JavascriptInterface
    fun exit() {
        val intent = Intent(activity, LoginRequestService::class.java)
        intent.action = "STOP_SERVICE"
        activity.stopService(intent)
    }

    companion object {
        const val INTERFACE_NAME = "NetworkLoginBridge"
    }
}
