/*
 * Returns zzpc.zzO() as an Int on each get call. DEFAULT and ALTERNATE are separate instances that
 * behave identically and differ only by identity.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.measurement.internal.zzfy

class VersionSupplier :
    MeasurementSupplier<Int> {
    override fun get(): Int {
        // Reading the field makes sure zzfy is initialized first.
        zzfy.a
        return zzpc.zzO().toInt()
    }

    companion object {
        @JvmField
        val DEFAULT: VersionSupplier = VersionSupplier()

        @JvmField
        val ALTERNATE: VersionSupplier = VersionSupplier()
    }
}
