package com.valbelio.itvplayer.core.model

/**
 * Marker interface with no members; implementers in several packages share only the type.
 */
interface ItemResult
