package com.valbelio.itvplayer.entities.feed

/**
 * Represents a merchandising tag (e.g. NEW TODAY).
 */
sealed class MerchandisingTag
