/*
 * Describes one event sent to the Ace API. Only name and sid are required, and every other field
 * defaults to null. The JSON keys come from the SerializedName annotations, so renaming a
 * property, such as schemaVersion for "_v", leaves the wire format unchanged.
 */
package com.valbelio.itvplayer.services.ace

import com.google.gson.annotations.SerializedName

/**
 * Gson's default settings skip null fields, so unset optional properties are left out of the
 * request body rather than sent as null.
 */
data class AceEvent(

    @SerializedName("name")
    val name: String,

    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("cid")
    val cid: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("productPlatform")
    val productPlatform: String? = null,
    @SerializedName("deviceGroup")
    val deviceGroup: String? = null,
    @SerializedName("_v")
    val schemaVersion: String? = null,
    @SerializedName("screen")
    val screen: String? = null,
    @SerializedName("user")
    val user: AceUser? = null,

    @SerializedName("data")
    val data: Map<String, Any>? = null

)
