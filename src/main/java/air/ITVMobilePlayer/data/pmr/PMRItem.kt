/*
 * Holds the display fields for one item, built by toPmrItem.
 */
package air.ITVMobilePlayer.data.pmr

data class PMRItem(
    val productionId: String,
    val backgroundUrl: String,
    val title: String,
    val runningTime: Long,
    val ninety: String,
    val year: String,
    val isPreTx: Boolean
)
