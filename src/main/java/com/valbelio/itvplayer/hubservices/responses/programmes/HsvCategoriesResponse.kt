/*
 * Top-level categories reply: Gson reads the JSON "_embedded" object into a nested holder listing
 * each HsvCategory.
 */
package com.valbelio.itvplayer.hubservices.responses.programmes

import com.google.gson.annotations.SerializedName

data class HsvCategoriesResponse(
        @SerializedName("_embedded")
        val embedded: HsvEmbeddedInCategories
) {

    /**
     * Neither this holder nor the outer response implements Serializable, unlike the categories it
     * contains.
     */
    data class HsvEmbeddedInCategories(val categories: List<HsvCategory>)
}
