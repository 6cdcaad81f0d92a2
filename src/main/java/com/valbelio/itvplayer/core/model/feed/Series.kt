package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * A series of a programme, known by its number.
 */
data class Series(val number: Int) : Serializable
