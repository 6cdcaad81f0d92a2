/*
 * Declares an open subclass that adds nothing to TextHolder, so its instances behave exactly like
 * the parent.
 */
package unnamed

open class PlaceholderAction : TextHolder()
