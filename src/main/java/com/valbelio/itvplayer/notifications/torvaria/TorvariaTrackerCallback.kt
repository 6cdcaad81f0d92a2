package com.valbelio.itvplayer.notifications.torvaria

import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.torvaria.android.v1.TorvariaAsyncRunner
import com.torvaria.android.v1.TorvariaException
import java.io.IOException

/**
 * Shared listener for every Torvaria request here; it only logs the outcome, so failures never
 * reach callers and nothing retries.
 */
class TorvariaTrackerCallback : TorvariaAsyncRunner.RequestListener {
    /**
     * Logs at error level even on success; response and state may be null.
     */
    override fun onComplete(response: String?, state: Any?) {
        DebugLog.e("<<<", "TorvariaTrackerCallback | onComplete | $response | $state")
    }

    override fun onTorvariaException(exception: TorvariaException, state: Any?) {
        DebugLog.e(
            "<<<",
            "TorvariaTrackerCallback | onTorvariaException | ${exception.message} | $state"
        )
    }

    override fun onIOException(exception: IOException, state: Any?) {
        DebugLog.e("<<<", "TorvariaTrackerCallback | onIOException | ${exception.message} | $state")
    }
}
