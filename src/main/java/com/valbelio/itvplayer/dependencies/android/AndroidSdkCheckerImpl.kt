/*
 * Reports whether the device's API level is at least Marshmallow (23).
 */
package com.valbelio.itvplayer.dependencies.android

import android.os.Build

class AndroidSdkCheckerImpl: AndroidSdkChecker {

    override fun isAtLeast23() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
