/*
 * Maps a Boolean task result to either success or an ApiException with status code 13 and the
 * message "listener already unregistered". The class has no fields, so its single companion
 * instance is shared. The companion also offers minExtent, a helper that returns the smaller of
 * two differences taken from a four-element array.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.cast.zzsl
import com.google.android.gms.internal.gtm.zzbfh
import com.google.android.gms.internal.gtm.zzbfi
import com.google.android.gms.internal.gtm.zzbro
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

final class UnregisterResultContinuation : Continuation<Boolean, Any?>, zzsl, zzbfi {
    override fun zza(i: Int): zzbfh {
        return zzbro.zzc(i)
    }

    override fun then(task: Task<Boolean>): Any? {
        // Reading result throws if the task did not succeed, so only a successful false result
        // reaches this check.
        if (!task.result) {
            throw ApiException(Status(13, "listener already unregistered"))
        }
        return null
    }

    companion object {
        @JvmField
        val instance: UnregisterResultContinuation = UnregisterResultContinuation()

        @JvmStatic
        fun minExtent(iArr: IntArray): Int {
            return Math.min(iArr[2] - iArr[0], iArr[3] - iArr[1])
        }
    }
}
