/*
 * Holds legal text as string lists; brief and full default to null.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class LegalCopy(
    val general: List<String>?,
    val brief: List<String>? = null,
    val full: List<String>? = null
)
