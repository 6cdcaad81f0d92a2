/*
 * Name, type and destination of an element, carried inside a click event.
 */
package air.ITVMobilePlayer.data.event

data class Element(val name: String, val type: String, val destination: String)
