/*
 * Mutable subtype with four string fields; its equality compares all four.
 */
package com.valbelio.itvplayer.core.model.player

data class ReplacedAdvertMetadata(
    var mediaId: String,
    var sequence: String,
    var type: String,
    var duration: String,
) : DynamicAdvertMetadata()
