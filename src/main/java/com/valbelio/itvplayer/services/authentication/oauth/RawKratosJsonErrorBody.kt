/*
 * Gson model of a Kratos JSON error body: the ui object holds nodes, and each node holds messages
 * with an id and text.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so missing keys deserialize without failing.
 */
internal data class RawKratosJsonErrorBody(
    @SerializedName("ui") val ui: Ui? = null,
) {
    data class Ui(
        @SerializedName("nodes") val nodes: List<Node>? = null,
    )

    data class Node(
        @SerializedName("messages") val messages: List<MessageItem>? = null,
    )

    data class MessageItem(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("text") val text: String? = null,
    )
}
