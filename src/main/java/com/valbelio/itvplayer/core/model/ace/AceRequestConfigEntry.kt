/*
 * Immutable value holding a name, an error ID and a regex kept as uncompiled pattern text.
 */
package com.valbelio.itvplayer.core.model.ace

data class AceRequestConfigEntry constructor(
    val name: String,
    val errorId: String,
    val regex: String
)
