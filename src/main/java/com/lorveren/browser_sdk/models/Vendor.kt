/*
 * Describes one vendor as a Gson-mapped data class. Properties without @SerializedName are mapped
 * under their Kotlin property names, so renaming one changes its JSON key.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is non-null and has no default, so Kotlin callers must supply all
 * sixteen values.
 */
data class Vendor(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("purposes") val purposes: List<Long>,
    val legIntPurposes: List<Long>,
    val flexiblePurposes: List<Long>,
    val specialPurposes: List<Long>,
    @SerializedName("features") val features: List<Long>,
    val specialFeatures: List<Long>,
    @SerializedName("urls") val urls: List<URL>,
    @SerializedName("dataDeclaration") val dataDeclaration: List<Long>,
    @SerializedName("deviceStorageDisclosureUrl") val deviceStorageDisclosureUrl: String,
    val usesCookies: Boolean,
    val cookieRefresh: Boolean,
    val usesNonCookieAccess: Boolean,
    val cookieMaxAgeSeconds: Long,
    val dataRetention: DataRetention
)
