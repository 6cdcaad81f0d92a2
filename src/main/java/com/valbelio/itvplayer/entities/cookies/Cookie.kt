package com.valbelio.itvplayer.entities.cookies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One cookie group the user is told about, with its description. The group name is its title,
 * by which callers tell the cookies apart.
 */
@Parcelize
data class Cookie(
    val cookieGroup: String,
    val cookieDescription: String
) : Parcelable {
    val title: String get() = cookieGroup
}
