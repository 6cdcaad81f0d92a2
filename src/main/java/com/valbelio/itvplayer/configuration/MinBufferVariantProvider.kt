/*
 * Declares one call, getVariant, which returns a MinBufferVariant.
 */
package com.valbelio.itvplayer.configuration

interface MinBufferVariantProvider {
    fun getVariant(): MinBufferVariant
}
