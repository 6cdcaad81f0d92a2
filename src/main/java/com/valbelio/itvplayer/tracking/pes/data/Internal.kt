/*
 * Stateless singleton case of the sealed StartAgain, distinct from External.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal object Internal : StartAgain()
