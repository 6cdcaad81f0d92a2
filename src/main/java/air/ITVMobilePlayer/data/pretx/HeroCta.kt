/*
 * Pairs call-to-action text with its Urls; either may be absent.
 */
package air.ITVMobilePlayer.data.pretx

data class HeroCta(
    val text: String?,
    val url: Urls?
)
