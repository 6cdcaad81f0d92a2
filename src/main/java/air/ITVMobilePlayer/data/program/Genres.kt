/*
 * Holds a genre's nullable id and name, copied from backend genres.
 */
package air.ITVMobilePlayer.data.program

data class Genres(
    val id: String?,
    val name: String?
)
