/*
 * Separates internal from external start-again sources for StartAgainData.
 */
package com.valbelio.itvplayer.entities.feed

enum class StartAgainType { INTERNAL, EXTERNAL }
