package com.valbelio.itvplayer.core.domain.appconfig

import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import kotlinx.coroutines.flow.Flow

/**
 * Feature flags as flows: each sends the current value, then again whenever the flag changes.
 */
interface AppConfigFlagObserver {

    fun observeLaunchDarklyDeviceContext(): Flow<Boolean>

    fun observeKindredEnabled(): Flow<Boolean>

    fun observeAmplitudeEnabled(): Flow<Boolean>

    fun observePremiumConfig(): Flow<PremiumConfig>
}
