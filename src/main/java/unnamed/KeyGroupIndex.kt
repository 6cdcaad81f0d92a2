/*
 * Indexes Compose KeyInfo entries by location, with each group's start offset and node count, and
 * lazily by joined key. resizeGroup changes one group's count and shifts the starts of other
 * groups at or after it, so the offsets stay a running sum.
 */
package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.joinedKey
import androidx.compose.runtime.multiMap

class KeyGroupIndex(val keyInfos: List<KeyInfo>, val startIndex: Int) {

	var cursor = 0
	val groups = ArrayList<Any>()
	val groupsByLocation = MutableIntObjectMap<GroupInfo>()

	// Map of joined key to the key infos sharing it, built on first use
	val groupsByKey by lazy {
		val map: MutableScatterMap<Any, Any> = multiMap(keyInfos.size)
		for (index in keyInfos.indices) {
			val info = keyInfos[index]
			// A key seen once maps to its KeyInfo; a repeated key turns the entry into a list kept
			// in keyInfos order.
			map.compute(info.joinedKey) { _, previous ->
				when (previous) {
					null -> info
					is MutableList<*> -> {
						@Suppress("UNCHECKED_CAST")
						(previous as MutableList<Any>).add(info)
						previous
					}
					else -> mutableListOf(previous, info)
				}
			}
		}
		KeyInfoMultiMap(map)
	}

	init {
		require(startIndex >= 0) { "Invalid start index" }
		var updatedStartIndex = 0
		for (index in keyInfos.indices) {
			val info = keyInfos[index]
			// Starts are running sums of node counts: nodes 2, 3, 1 give starts 0, 2, 5.
			groupsByLocation[info.location] = GroupInfo(index, updatedStartIndex, info.nodes)
			updatedStartIndex += info.nodes
		}
	}

	fun resizeGroup(location: Int, newSize: Int): Boolean {
		val group = groupsByLocation[location] ?: return false
		val start = group.startIndex
		val delta = newSize - group.nodes
		group.nodes = newSize
		if (delta == 0) return true
		groupsByLocation.forEach { _, groupInfo ->
			if (groupInfo.startIndex >= start && groupInfo != group) {
				val newIndex = groupInfo.startIndex + delta
				if (newIndex >= 0)
					groupInfo.startIndex = newIndex
			}
		}
		return true
	}
}
