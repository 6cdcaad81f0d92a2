/*
 * Reports whether a value is non-null, as a suspending predicate.
 */
package unnamed

private suspend fun nonNullCheck(it: Any?): Boolean = it != null
