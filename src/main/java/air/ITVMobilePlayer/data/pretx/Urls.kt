/*
 * Pairs a browser link with a ctv link; either may be null.
 */
package air.ITVMobilePlayer.data.pretx

data class Urls(
    val browser: String?,
    val ctv: String?
)
