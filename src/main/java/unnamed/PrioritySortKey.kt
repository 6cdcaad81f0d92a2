/*
 * Sorts keys by ascending priority, then ascending subPriority. name and tag take no part, so keys
 * that differ only there compare as equal.
 */
package unnamed

class PrioritySortKey(
  val priority: Int,
  val name: String,
  val tag: String,
  val subPriority: Int,
) : Comparable<PrioritySortKey> {
  override fun compareTo(other: PrioritySortKey): Int {
    val priorityDifference = priority - other.priority
    return if (priorityDifference == 0) {
      subPriority - other.subPriority
    } else priorityDifference
  }
}
