/*
 * Gson maps the TransactionId and Message keys to two nullable strings.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("TransactionId") val transactionId: String?,
    @SerializedName("Message") val message: String?
)
