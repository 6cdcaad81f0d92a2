/*
 * Groups display text lines into a required general list plus optional brief and full lists.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class DynamicCopy(
    val general: List<String>,
    val brief: List<String>? = null,
    val full: List<String>? = null
)
