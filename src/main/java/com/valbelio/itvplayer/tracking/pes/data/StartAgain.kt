/*
 * Sealed StartType subtype that groups the External and Internal singleton cases.
 */
package com.valbelio.itvplayer.tracking.pes.data

sealed class StartAgain : StartType()
