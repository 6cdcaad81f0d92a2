package com.valbelio.itvplayer.dependencies.android.devflags

import android.content.SharedPreferences
import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * Reads the dev flags from the dev-flags preferences (SharedPrefsModule.provideDevFlagsSharedPreferences),
 * one boolean per flag under the flag's name; a flag never set is off.
 */
class SharedPrefsDevFlagsProvider @Inject constructor(
    @param:Named(DEV_FLAGS_PREFERENCES) private val preferences: SharedPreferences,
    private val buildInformation: BuildInformation,
) : DevFlagsProvider {

    override fun isDevFlagEnabled(flag: DevFlags): Boolean = preferences.getBoolean(flag.name, false)

    override fun isDevelopmentOrStagingBuild(): Boolean =
        buildInformation.isDebugBuild || isDevFlagEnabled(DevFlags.STAGING_ENDPOINTS)

    override fun isAccountManagerForcedEnabled(): Boolean = isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    companion object {
        /** The name of the dev-flags preferences binding. */
        const val DEV_FLAGS_PREFERENCES = "DevFlagsPreferences"
    }
}
