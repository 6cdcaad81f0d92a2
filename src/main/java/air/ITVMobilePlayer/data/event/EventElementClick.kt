/*
 * Click event record holding _v, event, cid, the reporting platform and the clicked element; every
 * field is required.
 */
package air.ITVMobilePlayer.data.event

data class EventElementClick(val _v: String,
                             val event: String,
                             val cid: String,
                             val platform: Platform,
                             val element: Element)
