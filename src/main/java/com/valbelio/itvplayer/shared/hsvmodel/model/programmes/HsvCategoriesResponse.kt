package com.valbelio.itvplayer.shared.hsvmodel.model.programmes

import com.google.gson.annotations.SerializedName

/**
 * <p>
 *     Model for the response to a request for HSV categories
 * </p>
 */
data class HsvCategoriesResponse(
        @SerializedName("_embedded") val embedded: HsvEmbeddedInCategories) {

    /**
     * Contents of the JSON "_embedded" object; categories keep the array's order.
     */
    data class HsvEmbeddedInCategories(val categories: List<HsvCategory>)
}
