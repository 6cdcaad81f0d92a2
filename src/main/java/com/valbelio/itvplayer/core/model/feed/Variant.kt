package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * A [Variant] wraps the [VariantFeatureSet] it supports.
 */
data class Variant(val featureSet: VariantFeatureSet) : Serializable
