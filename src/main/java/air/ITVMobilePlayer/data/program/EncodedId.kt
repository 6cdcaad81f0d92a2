/*
 * Holds two slash-free forms of one id, built in the mapper.
 */
package air.ITVMobilePlayer.data.program

data class EncodedId(
    val letterA: String,
    val underscore: String
)
