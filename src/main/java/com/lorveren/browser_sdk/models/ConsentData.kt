/*
 * Holds consent-framework vendor-list data as Gson reads it: version numbers, a last-update
 * string, and lists of purposes, special purposes, features, special features, vendors and data
 * categories.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName here repeats its field's own name, so JSON keys map the same with or without
 * it; cmpVersion and cmpId may be null, while the three other version numbers are plain Ints.
 */
data class ConsentData(
    @SerializedName("cmpVersion")
    val cmpVersion: Int?,
    val cmpId: Int?,
    val gvlSpecificationVersion: Int,
    val vendorListVersion: Int,
    val tcfPolicyVersion: Int,
    @SerializedName("lastUpdated")
    val lastUpdated: String,
    @SerializedName("purposes")
    val purposes: List<Purpose> = emptyList(),
    val specialPurposes: List<Feature> = emptyList(),
    @SerializedName("features")
    val features: List<Feature> = emptyList(),
    val specialFeatures: List<Feature> = emptyList(),
    @SerializedName("vendors")
    val vendors: List<Vendor> = emptyList(),
    @SerializedName("dataCategories")
    val dataCategories: List<Feature> = emptyList()
)
