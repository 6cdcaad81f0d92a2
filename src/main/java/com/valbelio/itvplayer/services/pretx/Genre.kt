/*
 * Holds one genre name as an immutable value compared by content.
 */
package com.valbelio.itvplayer.services.pretx

data class Genre(val name: String)
