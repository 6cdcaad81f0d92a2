/*
 * Gson maps the capitalised keys Type and Href to two nullable strings.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("Type") val type: String?,
    @SerializedName("Href") val href: String?
)
