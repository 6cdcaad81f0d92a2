package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl

/** Reads the data from disk and returns the [Data] wrapper of the same. */
internal suspend fun <T> DataStoreImpl<T>.readDataWithVersionCheck(
    shouldCheckVersion: Boolean,
    version: Int,
): Data<T> {
    val diskState: T = readDataFromFileOrDefault()

    // A null value gets hash code 0. The version is the caller's unless checking is asked for,
    // then the coordinator's.
    return Data(
        value = diskState,
        hashCode = diskState?.hashCode() ?: 0,
        version = if (!shouldCheckVersion) {
            version
        } else {
            coordinator.getVersion()
        }
    )
}
