/*
 * Holds an error body's "message" field, parsed by Gson; may be null.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class ApiError(@SerializedName("message") val message: String?)
