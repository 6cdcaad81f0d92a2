/*
 * Exposes a Cast device's friendly name, giving an empty string when the device or name is null.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import com.valbelio.itvplayer.ui.common.legacy.cast.CastDevice

class CastDeviceWrapper(castDevice: com.google.android.gms.cast.CastDevice?) : CastDevice {

    override val name: String = castDevice?.friendlyName ?: ""
}
