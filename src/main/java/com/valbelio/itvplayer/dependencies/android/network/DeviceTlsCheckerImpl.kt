/*
 * Treats TLS 1.2 as enabled on any device running Lollipop (API 21) or later.
 */
package com.valbelio.itvplayer.dependencies.android.network

import android.os.Build

import com.valbelio.itvplayer.device.DeviceTlsChecker

class DeviceTlsCheckerImpl : DeviceTlsChecker {
    override val hasTls12Enabled: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
