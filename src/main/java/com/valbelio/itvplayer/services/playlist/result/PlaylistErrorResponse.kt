package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

/**
 * Represents an error returned from fetching a playlist.
 */
data class PlaylistErrorResponse(@SerializedName("Message") val message: String,

                                 @SerializedName("TransactionId") val transactionId: String)
