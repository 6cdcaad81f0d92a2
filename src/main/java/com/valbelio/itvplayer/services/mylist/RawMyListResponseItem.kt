/*
 * Holds one item of a raw my-list response; only partnership and contentOwner may be null, and
 * every other field is required.
 */
package com.valbelio.itvplayer.services.mylist

data class RawMyListResponseItem(
    val programmeId: String,
    val programmeTitle: String,
    val ccid: String,
    val synopsis: String,
    val categories: List<String>,
    val channel: String,
    val itvxImageLink: String,
    val dateAdded: String,
    val tier: String,
    val contentType: String,
    val partnership: String?,
    val contentOwner: String?
)
