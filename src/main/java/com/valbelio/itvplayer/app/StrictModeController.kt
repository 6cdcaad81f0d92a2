package com.valbelio.itvplayer.app

import android.os.StrictMode
import com.valbelio.itvplayer.shared.buildinformation.BuildInformationImpl

/**
 * Turns StrictMode on for debug builds only; release builds run without it.
 */
object StrictModeController {

    @JvmStatic
    fun enableInDebug() {
        if (!BuildInformationImpl().isDebugBuild) return
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
