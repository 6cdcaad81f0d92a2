/*
 * Stateless singleton subtype of StartType, separate from the StartAgain family.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal object AutoPlay : StartType()
