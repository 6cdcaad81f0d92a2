package com.valbelio.itvplayer.app.di.services.accountservices.botprotection

import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import javax.inject.Inject

/**
 * Stand-in for the bundled bot-protection SDK (`com/lormeto/cyfsecurity`, not built: its strings are
 * encoded), which would collect the device's sensor data: it collects none, so sign-in and
 * registration requests carry empty sensor data, the SDK's own value before it has collected any.
 */
class EmptySensorDataProvider @Inject constructor() : SensorDataProvider {
    override fun getSensorData(): String = ""
}
