/*
 * Identifies the reporting platform by id and version within a click event.
 */
package air.ITVMobilePlayer.data.event

data class Platform(val id: String, val version: String)
