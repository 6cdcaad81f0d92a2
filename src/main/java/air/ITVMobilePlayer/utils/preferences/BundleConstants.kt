/*
 * Holds the CC_ID key string as an instance property, so callers need an instance to read it.
 */
package air.ITVMobilePlayer.utils.preferences

class BundleConstants() {
    val CC_ID = "CC_ID"
}
