/*
 * Serializable brand reference; titleVersionId stays null unless a version is given.
 */
package com.valbelio.itvplayer.core.model.programme

import java.io.Serializable

data class ProgrammeNavigationParams(
    val brandId: String,
    val titleVersionId: String? = null
) : Serializable
