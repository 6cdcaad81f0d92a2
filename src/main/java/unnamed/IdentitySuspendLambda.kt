/*
 * Suspending function that returns its argument unchanged and never actually suspends.
 */
package unnamed

suspend fun <T> IdentitySuspendLambda(value: T): T = value
