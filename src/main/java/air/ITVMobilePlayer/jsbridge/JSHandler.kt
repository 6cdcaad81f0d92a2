package air.ITVMobilePlayer.jsbridge

import android.webkit.WebView

/**
 *
 * Javascript Command Handler for Fire TV devices.
 *
 *
 * NOTE: Despite being grouped under the JSBridge namespace, this is not an actual Bridge because communication ISN'T bi-directional
 * (there's NO callback from the WebPlayer confirming that the state changed or that the operation succeeded)
 *
 */
object JSHandler {

    private const val PLAY_PAUSE_COMMAND = "javascript:window.AmazonFireTvBridgePlaybackAPI.onSendCommand('%s');"
    private const val SEEK_COMMAND = "javascript:window.AmazonFireTvBridgePlaybackAPI.onSeekBy('%d');"
    private const val QUICK_PLAY_COMMAND = "javascript:window.AmazonFireTvBridgePlaybackAPI.onPlayProductionId('%s');"

    fun sendPlayPauseJSCommand(jsPlayerCommand: String, mWebView: WebView) {
        val js = String.format(PLAY_PAUSE_COMMAND, escapeJsString(jsPlayerCommand))
        // post runs evaluateJavascript on the WebView's UI thread, so callers may send commands
        // from any thread. The null callback discards whatever the script returns.
        with(mWebView) { post { evaluateJavascript(js, null) } }
    }

    fun sendSeekJSCommand(seekValueInSecs: Long, mWebView: WebView) {
        // A Long formats as plain digits, so it needs no escaping. For example, 30 gives
        // onSeekBy('30'), and the value still reaches JavaScript as a quoted string.
        val js = String.format(SEEK_COMMAND, seekValueInSecs)
        with(mWebView) { post { evaluateJavascript(js, null) } }
    }

    fun sendQuickPlayJSCommand(productionID: String, mWebView: WebView) {
        val js = String.format(QUICK_PLAY_COMMAND, escapeJsString(productionID))
        with(mWebView) { post { evaluateJavascript(js, null) } }
    }

    // Keeps the value inside the single-quoted JavaScript string literal
    private fun escapeJsString(value: String): String {
        // Backslashes are doubled first so that the backslashes added before quotes are not
        // doubled again. For example, a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }
}
