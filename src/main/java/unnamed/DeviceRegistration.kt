/*
 * Registers this device with the application's registry use case, using a new random UUID string.
 */
package unnamed

import com.valbelio.itvplayer.app.ItvPlayerApplication
import java.util.UUID

suspend fun registerDevice(application: ItvPlayerApplication) {
    val fireTvDeviceId = UUID.randomUUID().toString()
    application.deviceRegistryUseCase.invoke(fireTvDeviceId)
}
