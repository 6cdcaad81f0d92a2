package com.valbelio.itvplayer.services.shortform.playlist

import com.google.gson.annotations.SerializedName

/**
 * Represents an action within the content break.
 *
 * @property type The type of the action.
 * @property href The hyperlink reference for the action.
 */
data class Action(
    @SerializedName("Type") val type: String?,
    @SerializedName("Href") val href: String?
)
