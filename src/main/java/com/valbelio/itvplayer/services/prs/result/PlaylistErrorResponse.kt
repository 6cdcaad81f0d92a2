/*
 * Gson maps the Message and TransactionId keys to these non-null string fields.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class PlaylistErrorResponse(
    @SerializedName("Message") val message: String,
    @SerializedName("TransactionId") val transactionId: String
)
