/*
 * Holds the "TransactionId" and "Message" JSON keys that Gson maps into
 * PlaylistResponse.additionalInfo; either may be null.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(@SerializedName("TransactionId") val transactionId: String?,
                          @SerializedName("Message") val message: String?)
