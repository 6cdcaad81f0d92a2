/*
 * Declares an integer mask paired with an integer value for implementers.
 */
package unnamed

interface MaskValue {
    val mask: Int

    val value: Int
}
