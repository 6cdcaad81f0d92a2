/*
 * Stateless singleton case of the sealed StartAgain, distinct from Internal.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal object External : StartAgain()
