package com.valbelio.itvplayer.core.domain.devflags

interface DevFlagsProvider {
    fun isDevFlagEnabled(flag: DevFlags): Boolean

    /** A debug build, or one pointed at the staging endpoints. */
    fun isDevelopmentOrStagingBuild(): Boolean

    /** The account manager switched on by its dev flag, whatever the build. */
    fun isAccountManagerForcedEnabled(): Boolean
}
