/*
 * Caches the platform line separator, read once from system properties on first access.
 */
package unnamed

internal object LineSeparators {
    val LINE_SEPARATOR: String = System.getProperty("line.separator")
}
