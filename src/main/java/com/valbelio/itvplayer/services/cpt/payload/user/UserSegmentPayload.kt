/*
 * Describes one segment with its id, name, variant, optional traits and sample. The Gson key for
 * the traits list is the singular segment_trait.
 */
package com.valbelio.itvplayer.services.cpt.payload.user

import com.google.gson.annotations.SerializedName

data class UserSegmentPayload(
    @SerializedName("segment_id")
    val segmentId: String?,
    @SerializedName("segment_name")
    val segmentName: String?,
    @SerializedName("segment_variant")
    val segmentVariant: String?,
    @SerializedName("segment_trait")
    val segmentTraits: List<String>? = null,
    @SerializedName("segment_sample")
    val segmentSample: String? = null,
)
