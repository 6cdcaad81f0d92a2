/*
 * Fills the shared refs with the store's data and version; on a CorruptionException it rewrites
 * whatever dataRef holds and keeps the version that write returns.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreImpl

import kotlin.jvm.internal.Ref

class DataStoreMigrationLambda(
	val dataRef: Ref.ObjectRef<Any?>,
	val store: DataStoreImpl<Any?>,
	val versionRef: Ref.IntRef
) {
	suspend operator fun invoke() {
		try {
			dataRef.element = store.readDataFromFileOrDefault()
			versionRef.element = store.a().getVersion()
		} catch (ex: CorruptionException) {
			versionRef.element = store.writeData(this.dataRef.element, true)
		}
	}
}
