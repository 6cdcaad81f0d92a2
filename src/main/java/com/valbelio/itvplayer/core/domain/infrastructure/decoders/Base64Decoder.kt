package com.valbelio.itvplayer.core.domain.infrastructure.decoders

/** The base64 decoder of the infrastructure layer, under the name the `core` callers use. */
typealias Base64Decoder = com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder
