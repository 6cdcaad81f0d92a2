/*
 * Gson model of one template: an id, optional package and version strings, and its nested
 * TemplateData.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

internal data class Template(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("packageId")
    var packageId: String? = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("templateData")
    var templateData: TemplateData
)
