/*
 * Holds the same five clip fields as ClipResponse without the next-clip links; as a data class, it
 * compares by value.
 */
package com.valbelio.shortform.clip

data class NextClipResponse(
    val clipCCId: String,
    val title: String,
    val dateTime: String,
    val description: String,
    val image: String,
)
