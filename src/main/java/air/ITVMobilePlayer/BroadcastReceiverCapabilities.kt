/*
 * Replies to each received broadcast by broadcasting the intent that the injected capabilities
 * repository builds.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.repository.CapabilitiesRepository
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject

class BroadcastReceiverCapabilities : BroadcastReceiver() {

    @Inject
    lateinit var capabilitiesRepository: CapabilitiesRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before the lateinit repository is read, because reading it uninjected throws.
        AndroidInjection.inject(this, context)

        context.sendBroadcast(capabilitiesRepository.builderIntent())
    }
}
