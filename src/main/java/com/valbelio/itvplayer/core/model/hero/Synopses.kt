/*
 * Pairs a required short synopsis with an optional long one.
 */
package com.valbelio.itvplayer.core.model.hero

data class Synopses(val synopsisShort: String, val synopsisLong: String?)
