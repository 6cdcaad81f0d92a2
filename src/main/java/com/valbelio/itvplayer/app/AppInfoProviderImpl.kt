/*
 * Supplies fixed version values and a service code, and decides once, at construction, whether the
 * app was installed through Amazon, either from the installer package name or forced by a dev
 * flag.
 */
package com.valbelio.itvplayer.app

import android.content.Context
import android.os.Build

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider

class AppInfoProviderImpl(
    context: Context,
    devFlagsProvider: DevFlagsProvider
) : AppInfoProvider {

    override val appVersionCode: Int
        get() = 1301718000

    override val appVersionName: String
        get() = "17.18.0"

    override val appServiceCode: String
        get() = "itv.x"

    /**
     * Evaluated once when the object is built; the installer name must contain lowercase "amazon",
     * because the check is case-sensitive.
     */
    override val appInstalledViaAmazon: Boolean =
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.AMAZON_INSTALLATION)) {
            true
        } else {
            // runCatching turns any package manager exception into null, and a null installer name
            // gives false.
            kotlin.runCatching {
                // API 30 and above use getInstallSourceInfo, and older releases fall back to the
                // deprecated getInstallerPackageName.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
            }.getOrNull()?.contains("amazon") ?: false
        }

    companion object
}
