/*
 * Builds Variant feed entities for tests. Callers start from aVariant(), override any of the four
 * defaults through chained with* setters that each mutate and return the same builder, then call
 * build(). Reusing one builder across several build() calls carries earlier overrides into later
 * results.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet
import kotlin.jvm.JvmStatic

class VariantBuilder {

    /**
     * Fields are public vars, so a test can also assign them directly without the with* methods.
     */
    var variantFeatureSet =
            VariantFeatureSet(listOf(VariantFeature.AES, VariantFeature.HLS ))
    var platform :String = "mobile"
    var dateUntil :Long = 0
    var isAdsRequired = true

    companion object {
        @JvmStatic
        fun aVariant(): VariantBuilder {
            return VariantBuilder()
        }
    }

    fun withVariantFeatureSet(variantFeatureSet: VariantFeatureSet): VariantBuilder {
        this.variantFeatureSet = variantFeatureSet
        return this
    }

    fun withPlatform(platform: String): VariantBuilder {
        this.platform = platform
        return this
    }

    fun withDateUntil(dateUntil: Long): VariantBuilder {
        this.dateUntil = dateUntil
        return this
    }

    fun withAdsRequired(adsRequired: Boolean): VariantBuilder {
        this.isAdsRequired = adsRequired
        return this
    }

    fun build() : Variant {
        // Arguments are passed by position, so their order must match the Variant constructor's
        // parameter order.
        return Variant(variantFeatureSet,platform,dateUntil,isAdsRequired)
    }
}
