package com.valbelio.itvplayer.common.json

/** The JSON parser of `utils.json`, under the name the `core` callers use. */
typealias JsonParser = com.valbelio.itvplayer.utils.json.JsonParser
