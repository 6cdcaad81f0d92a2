/*
 * Emits the system animator duration scale to a flow collector once for each Unit received on the
 * channel. The content observer stays registered on the URI for the whole collection.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AnimatorDurationScaleCollector(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val channel: Channel<Unit>,
    private val context: Context
) {
    suspend fun collect(collector: FlowCollector<Float>) {
        // Registered before the channel is read and removed in finally, so the observer is
        // unregistered whether collection ends normally, is cancelled or emit throws.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val it = channel.iterator()
            while (true) {
                if (it.hasNext()) {
                    it.next()
                    // Falls back to 1.0 when the setting is absent or cannot be read as a float.
                    val scale = Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1.0f
                    )
                    collector.emit(scale)
                } else {
                    // hasNext returns false once the channel is closed without a cause, which ends
                    // collection.
                    break
                }
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
