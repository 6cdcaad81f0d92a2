/*
 * SharingStarted strategy that starts sharing at once and never stops; it is also a ValueSupplier.
 * The type code only affects toString.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.measurement.internal.zzfy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

class SharingStartedEagerly(private val type: Int) : SharingStarted, ValueSupplier {
    companion object {
        val eagerly = SharingStartedEagerly(1)

    }
    /**
     * Emits a single START and never a STOP, so the subscriber count is never read.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        flowOf(SharingCommand.START)
    override fun toString(): String {
        // Only type 0 gives this name; the eagerly instance (type 1) uses the default toString.
        if(type == 0) return "SharingStarted.Eagerly"
        return super.toString()
    }

    /**
     * Returns the result of zzpc.zzK() converted with toInt.
     */
    override fun zza(): Any {
        zzfy.a
        return zzpc.zzK().toInt()
    }

}
