/*
 * Identifies an event's user, written by Gson as an object with one "id" key.
 */
package com.valbelio.itvplayer.services.ace

import com.google.gson.annotations.SerializedName

data class AceUser(

    @SerializedName("id")
    val id: String

)
