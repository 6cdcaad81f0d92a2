/*
 * Wraps the list of metadata items carried by one response.
 */
package air.ITVMobilePlayer.data.pretx

data class PreTxDataResponse(
    val items: List<MetadataItem>
)
